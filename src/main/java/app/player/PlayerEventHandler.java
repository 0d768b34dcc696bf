/*
 * Routes callbacks from the player screen into PlayerFragment, with the int kind picking one of
 * eight branches in invoke. Kind 0 takes a new active stream, which pairs an anime detail with an
 * episode. It saves the old progress, starts loading the episode detail, fills in the titles and
 * prev/next controls, and leaves those buttons disabled. Kind 1 takes the loaded episode detail,
 * refreshes the comments, re-enables the buttons and moves the comment topic subscription, while
 * kind 2 takes the playable source and prepares or resumes the ExoPlayer. The other kinds open,
 * react to or delete comments, follow motion layout state changes and set the playback speed, all
 * sharing state through the fragment and its PlayerViewModel, such as sourcePrepared and
 * pendingJob.
 */
package app.player;

import ixrerio.app.ixrerio.R;

import kotlinx.coroutines.Job;

import action.DeleteCommentAction;

import app.stream.adapter.StreamAdapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.media3.common.MediaItem;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.FirebaseMessaging;

import action.PostCommentAction;

import databinding.PlayerControlsBinding;
import databinding.FragmentPlayerBinding;

import dialogs.DialogUtils;

import app.main.util.MainViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import adapter.ViewClickListener;

import app.settings.Prefs;

import util.AppUtils;
import util.ViewUtils;

import ixrerio.app.ixrerio.custom.view.PlayerScreenMotionLayout;
import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.LoadedStreamSource;
import ixrerio.app.ixrerio.model.pref.FloatPref;
import ixrerio.app.ixrerio.ui.main.MainActivity;


/**
 * One instance serves one kind, and every call returns Unit; kind 0 itself creates instances with
 * kinds 3, 4 and 5 and hands them to StreamAdapter as callbacks.
 */
public final class PlayerEventHandler extends Lambda implements Function1 {

    /**
     * Read on every invoke to choose the branch; any value outside 0 to 6 falls to the speed
     * branch.
     */
    public final int kind;
    /**
     * Fragment whose bindings and view models every branch uses; an uninitialized binding makes
     * the branch throw instead of continuing.
     */
    public final PlayerFragment owner;

    public PlayerEventHandler(PlayerFragment playerFragment, int kind) {
        // Arity 1: invoke takes one argument whose type depends on kind, such as a stream, an
        // episode detail, a source, a comment or a number.
        super(1);
        this.kind = kind;
        this.owner = playerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                stream.ActiveStream activeStream = (stream.ActiveStream) obj;
                PlayerFragment playerFragment = this.owner;
                // The old stream's progress is saved whenever the stream changes, before
                // animeDetailState is overwritten, or the old episode's state would be lost.
                if (playerFragment.animeDetailState != null) {
                    playerFragment.saveProgress();
                }
                playerFragment.animeDetailState = activeStream;
                // A null stream only clears the field; no view, job or player is touched.
                if (activeStream != null) {
                    PlayerControlsBinding controlBinding = playerFragment.controlBinding;
                    if (controlBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controlBinding");
                        throw null;
                    }
                    // Both episode buttons stay disabled until kind 1 receives a non-null episode
                    // detail and enables them again.
                    controlBinding.nextEpisode.setEnabled(false);
                    controlBinding.prevEpisode.setEnabled(false);
                    PlayerViewModel viewModel = playerFragment.getPlayerViewModel();
                    androidx.lifecycle.LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(playerFragment.getViewLifecycleOwner());
                    MainViewModel mainViewModel = playerFragment.getMainViewModel();
                    stream.ActiveStream activeStream2 = playerFragment.animeDetailState;
                    Intrinsics.checkNotNull(activeStream2);
                    // The pair's second element is the episode and its first the anime detail;
                    // activeStream2 is the field just assigned, read back.
                    Episode episode = (Episode) activeStream2.second;
                    Intrinsics.checkNotNullParameter(episode, "episode");
                    // A load still pending for an earlier episode is cancelled before any new one
                    // is started.
                    Job job = viewModel.pendingJob;
                    if (job != null) {
                        AppUtils.cancelJob(job);
                    }
                    EpisodeDetail episodeDetail = (EpisodeDetail) viewModel.streamSource.getValue();
                    // A reload is skipped when the view model already holds detail with this
                    // episode id, e.g. reselecting episode id 12 while detail 12 is loaded;
                    // otherwise both sources are cleared to null and the new LoadEpisodeJob is
                    // kept in pendingJob, so the next switch can cancel it.
                    if (episodeDetail == null || episodeDetail.getId() != episode.getId()) {
                        viewModel.mutableLoadedSource.postValue(null);
                        viewModel.mutableStreamSource.postValue(null);
                        viewModel.pendingJob = BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadEpisodeJob(mainViewModel, episode, viewModel, null));
                    }
                    // The list below the player is only built or updated while the activity
                    // reports the player as expanded.
                    if (((MainActivity) playerFragment.requireActivity()).isPlayerExpanded) {
                        FragmentPlayerBinding detailFragmentBinding = playerFragment.binding;
                        if (detailFragmentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The adapter is built once with all the fragment callbacks it needs, and
                        // later switches reuse it.
                        if (((RecyclerView) detailFragmentBinding.recyclerView).getAdapter() == null) {
                            StreamAdapter streamAdapter = new StreamAdapter(mainViewModel, activeStream2, new PlayerEventHandler(playerFragment, 3), new FragmentMethodReference(1, playerFragment, PlayerFragment.class, "onProfileClick", "onProfileClick(Lwibuku/app/ixrerio/model/user/profile/ProfileUser;)V", 0, 0), new FragmentMethodReference(1, playerFragment, PlayerFragment.class, "changeEpisode", "changeEpisode(Lwibuku/app/ixrerio/model/anime/Episode;)V", 0, 1), new PostCommentAction(playerFragment, 1), new SeekReference(playerFragment), new PlayerEventHandler(playerFragment, 4), new PlayerCallback(playerFragment, 0), new PlayerCallback(playerFragment, 1), new PlayerEventHandler(playerFragment, 5));
                            ((RecyclerView) detailFragmentBinding.recyclerView).setAdapter(streamAdapter);
                        } else {
                            StreamAdapter streamAdapter2 = null;
                            RecyclerView.Adapter adapter = ((RecyclerView) detailFragmentBinding.recyclerView).getAdapter();
                            if (adapter instanceof StreamAdapter) {
                                streamAdapter2 = (StreamAdapter) adapter;
                            }
                            // Only a change of episode id swaps the adapter's stream and redraws
                            // its first item; the same id leaves the adapter as it is.
                            if (streamAdapter2 != null && ((Episode) streamAdapter2.activeStream.second).getId() != ((Episode) activeStream2.second).getId()) {
                                streamAdapter2.activeStream = activeStream2;
                                streamAdapter2.notifyItemChanged(0);
                            }
                        }
                        ((PlayerScreenMotionLayout) detailFragmentBinding.motionLayout).requestLayout();
                    }
                    ExoPlayer activePlayer = playerFragment.getPlayerViewModel().player;
                    if (activePlayer != null) {
                        // Playback pauses while the new episode loads; kind 2 sets playWhenReady
                        // back to true once a source arrives.
                        activePlayer.setPlayWhenReady(false);
                    }
                    FragmentPlayerBinding detailFragmentBinding2 = playerFragment.binding;
                    if (detailFragmentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The anime title and episode label are written to both the detail layout and
                    // the player controls, so both stay in step.
                    detailFragmentBinding2.titleText.setText(((AnimeDetail) activeStream2.first).getTitle());
                    controlBinding.titleText.setText(((AnimeDetail) activeStream2.first).getTitle());
                    detailFragmentBinding2.episodeText.setText("Episode " + ((Episode) activeStream2.second).getName());
                    controlBinding.episodeText.setText("Episode " + ((Episode) activeStream2.second).getName());
                    List<Episode> episodes = ((AnimeDetail) activeStream2.first).getEpisodes();
                    // indexOf relies on Episode equality. The episode at index - 1 becomes next
                    // and the one at index + 1 becomes previous, so with the current episode at
                    // index 0 of five, next is null and previous is element 1. If the episode is
                    // absent, index is -1, so previous reads element 0 and next is null.
                    int index = episodes.indexOf(activeStream2.second);
                    Episode nextEpisode = (Episode) kotlin.collections.CollectionsKt.getOrNull(((AnimeDetail) activeStream2.first).getEpisodes(), index - 1);
                    boolean hasNext = true;
                    Episode prevEpisode = (Episode) kotlin.collections.CollectionsKt.getOrNull(((AnimeDetail) activeStream2.first).getEpisodes(), index + 1);
                    View prevView = controlBinding.prevEpisode;
                    Intrinsics.checkNotNullExpressionValue(prevView, "prevEpisode");
                    // INVISIBLE rather than GONE keeps the control's space in the layout when
                    // there is no neighbour.
                    prevView.setVisibility(prevEpisode == null ? View.INVISIBLE : View.VISIBLE);
                    View prevTextView = controlBinding.prevEpisodeText;
                    Intrinsics.checkNotNullExpressionValue(prevTextView, "prevEpisodeText");
                    prevTextView.setVisibility(prevEpisode == null ? View.INVISIBLE : View.VISIBLE);
                    View nextView = controlBinding.nextEpisode;
                    Intrinsics.checkNotNullExpressionValue(nextView, "nextEpisode");
                    if (nextEpisode == null) {
                        hasNext = false;
                    }
                    nextView.setVisibility(hasNext ? View.VISIBLE : View.INVISIBLE);
                    View nextTextView = controlBinding.nextEpisodeText;
                    Intrinsics.checkNotNullExpressionValue(nextTextView, "nextEpisodeText");
                    nextTextView.setVisibility(nextEpisode == null ? View.INVISIBLE : View.VISIBLE);
                    // Text and listeners are only set for a neighbour that exists; otherwise the
                    // views are just hidden and keep whatever they held.
                    if (prevEpisode != null) {
                        controlBinding.prevEpisodeText.setText("Episode " + prevEpisode.getName());
                        controlBinding.prevEpisode.setOnClickListener(new EpisodeClickListener(playerFragment, prevEpisode, 0));
                        controlBinding.prevEpisodeText.setOnClickListener(new EpisodeClickListener(playerFragment, prevEpisode, 1));
                    }
                    if (nextEpisode != null) {
                        controlBinding.nextEpisodeText.setText("Episode " + nextEpisode.getName());
                        controlBinding.nextEpisode.setOnClickListener(new EpisodeClickListener(playerFragment, nextEpisode, 2));
                        controlBinding.nextEpisodeText.setOnClickListener(new EpisodeClickListener(playerFragment, nextEpisode, 3));
                    }
                }
                return unit;
            case 1:
                // A null detail still resets the adapter's detail and comments, but skips the
                // controls, the subscription and the data load.
                EpisodeDetail episodeDetail2 = (EpisodeDetail) obj;
                PlayerFragment playerFragment2 = this.owner;
                FragmentPlayerBinding detailFragmentBinding3 = playerFragment2.binding;
                if (detailFragmentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                StreamAdapter streamAdapter3 = null;
                RecyclerView.Adapter adapter2 = ((RecyclerView) detailFragmentBinding3.recyclerView).getAdapter();
                if (adapter2 instanceof StreamAdapter) {
                    streamAdapter3 = (StreamAdapter) adapter2;
                }
                if (streamAdapter3 != null) {
                    streamAdapter3.episodeDetail = episodeDetail2;
                    // The old comment count is read before the list is emptied, because it is
                    // passed to notifyCommentRangeChanged after the swap.
                    int size = streamAdapter3.comments.size();
                    streamAdapter3.comments = kotlin.collections.EmptyList.INSTANCE;
                    streamAdapter3.notifyItemChanged(0);
                    streamAdapter3.notifyCommentRangeChanged(size, 0);
                    // Comments of the new detail are loaded only after the old ones are cleared
                    // and item 0 is redrawn.
                    EpisodeDetail episodeDetail3 = streamAdapter3.episodeDetail;
                    if (episodeDetail3 != null) {
                        streamAdapter3.refreshComments(episodeDetail3.getComments());
                    }
                }
                if (episodeDetail2 != null) {
                    PlayerControlsBinding controlBinding2 = playerFragment2.controlBinding;
                    if (controlBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("controlBinding");
                        throw null;
                    }
                    controlBinding2.nextEpisode.setEnabled(true);
                    controlBinding2.prevEpisode.setEnabled(true);
                    long id = episodeDetail2.getId();
                    // The stored id names the comment topic last subscribed, with -1 meaning none.
                    // The old topic is left and the marker reset before the new id is stored and
                    // subscribed, e.g. moving from id 40 to 41 unsubscribes the topic ending in 40
                    // and subscribes the one ending in 41; the same id is unsubscribed and then
                    // subscribed again.
                    long lastId = Prefs.getStreamCommentCache().get();
                    if (lastId != -1L) {
                        FirebaseMessaging.getInstance().unsubscribeFromTopic("ixrerio_stream_comment_" + lastId);
                        Prefs.getStreamCommentCache().set(-1L);
                    }
                    Prefs.getStreamCommentCache().set(id);
                    FirebaseMessaging.getInstance().subscribeToTopic("ixrerio_stream_comment_" + id);
                    // The comment button is rebound for each detail, so its listener carries the
                    // current episode detail.
                    controlBinding2.commentButton.setOnClickListener(new ViewClickListener(playerFragment2, 15, episodeDetail2));
                    // Runs in the view lifecycle scope, so the request ends with the fragment's
                    // view.
                    playerFragment2.getPlayerViewModel().loadEpisodeData(LifecycleOwnerKt.getLifecycleScope(playerFragment2.getViewLifecycleOwner()), playerFragment2.getMainViewModel(), episodeDetail2, false);
                }
                return unit;
            case 2:
                LoadedStreamSource loadedStreamSource = (LoadedStreamSource) obj;
                PlayerFragment playerFragment3 = this.owner;
                FragmentPlayerBinding detailFragmentBinding4 = playerFragment3.binding;
                if (detailFragmentBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null source means loading. The spinner is shown and sourcePrepared is reset, so
                // the next non-null source is prepared again instead of only resumed.
                if (loadedStreamSource == null) {
                    ProgressBar progressBar = (ProgressBar) detailFragmentBinding4.streamProgress;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "streamProgress");
                    progressBar.setVisibility(View.VISIBLE);
                    ((ProgressBar) detailFragmentBinding4.streamProgress).setIndeterminate(true);
                    Player attachedPlayer = ((PlayerView) detailFragmentBinding4.playerView).getPlayer();
                    if (attachedPlayer != null) {
                        attachedPlayer.setPlayWhenReady(false);
                    }
                    ((PlayerView) detailFragmentBinding4.playerView).hideController();
                    playerFragment3.getPlayerViewModel().sourcePrepared = false;
                } else {
                    // The progress bar is hidden only when the player is not expanded; when
                    // expanded it stays visible, reset to 0 and no longer indeterminate.
                    if (!((MainActivity) playerFragment3.requireActivity()).isPlayerExpanded) {
                        ProgressBar progressBar2 = (ProgressBar) detailFragmentBinding4.streamProgress;
                        Intrinsics.checkNotNullExpressionValue(progressBar2, "streamProgress");
                        progressBar2.setVisibility(View.INVISIBLE);
                    }
                    ((ProgressBar) detailFragmentBinding4.streamProgress).setIndeterminate(false);
                    ((ProgressBar) detailFragmentBinding4.streamProgress).setProgress(0);
                    ((PlayerView) detailFragmentBinding4.playerView).setVisibility(View.VISIBLE);
                    ((PlayerView) detailFragmentBinding4.playerView).showController();
                    ((PlayerView) detailFragmentBinding4.playerView).requestLayout();
                    // Without a player the view is still shown, but no media is set and nothing
                    // plays.
                    ExoPlayer exoPlayer = playerFragment3.getPlayerViewModel().player;
                    if (exoPlayer != null) {
                        ((PlayerView) detailFragmentBinding4.playerView).setPlayer(exoPlayer);
                        // sourcePrepared makes the media list be built once per load. Further
                        // emissions with a source only reach the resume call at the end.
                        if (!playerFragment3.getPlayerViewModel().sourcePrepared) {
                            playerFragment3.getPlayerViewModel().sourcePrepared = true;
                            ProgressiveMediaSource.Factory sourceFactory = playerFragment3.getPlayerViewModel().dataSourceFactory;
                            // dataSourceFactory must be set before the first source arrives, or
                            // checkNotNull throws.
                            Intrinsics.checkNotNull(sourceFactory);
                            // The one source replaces whatever the player held, and is prepared.
                            exoPlayer.setMediaSource(sourceFactory.createMediaSource(MediaItem.fromUri(loadedStreamSource.getDirect())));
                            exoPlayer.prepare();
                            // Saved history resumes the episode where it stopped, e.g. a progress
                            // of 90000 seeks 90 seconds in, since ExoPlayer positions are in
                            // milliseconds.
                            EpisodeDetail episodeDetail4 = (EpisodeDetail) playerFragment3.getPlayerViewModel().streamSource.getValue();
                            if (episodeDetail4 != null && episodeDetail4.getHistory() != null) {
                                exoPlayer.seekTo(episodeDetail4.getHistory().getProgress());
                            }
                        }
                        // Runs on every non-null emission, whether or not the source was just
                        // prepared, so a repeated source only resumes.
                        exoPlayer.setPlayWhenReady(true);
                    }
                }
                return unit;
            case 3:
                AnimeComment animeComment = (AnimeComment) obj;
                // Comment taps from the adapter open the activity's comment sheet; a null comment
                // throws here.
                Intrinsics.checkNotNullParameter(animeComment, "comment");
                ((MainActivity) this.owner.requireActivity()).showCommentSheet(animeComment, false);
                return unit;
            case 4:
                // The number is read as an int and given to ReactionJob on the IO dispatcher, in
                // the fragment's lifecycle scope rather than the view's.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.owner), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ReactionJob(this.owner, ((Number) obj).intValue(), null));
                return unit;
            case 5:
                long commentId = ((Number) obj).longValue();
                // The comment is only deleted through DeleteCommentAction after the user confirms
                // the prompt; the id is read as a long.
                DialogUtils.confirm("Yakin ingin hapus komentar ini?", new DeleteCommentAction(this.owner, commentId, 1));
                return unit;
            case 6:
                int stateId = ((Number) obj).intValue();
                try {
                    // Takes motion layout state ids. Collapsing moves the bottom container down 70
                    // dp, saves progress and hides the controls, reaching closed tells the main
                    // view model the player is minimized, and other states do nothing.
                    if (stateId == R.id.collapsed) {
                        FragmentPlayerBinding detailFragmentBinding5 = this.owner.binding;
                        if (detailFragmentBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        detailFragmentBinding5.bottomContainer.setTranslationY(ViewUtils.dpToPx(70));
                        this.owner.saveProgress();
                        ((PlayerView) detailFragmentBinding5.playerView).hideController();
                    } else if (stateId == R.id.closed) {
                        this.owner.getMainViewModel().onPlayerMinimized();
                    }
                } catch (Exception e) {
                    // A failed transition is ignored.
                }
                return unit;
            default:
                // Maps a menu position to a speed: 0 gives 0.25, 1 gives 0.5, 3 gives 1.5 and 4
                // gives 2.0, while 2 or any other value gives 1.0.
                int speedIndex = ((Number) obj).intValue();
                float speed = 0.25f;
                if (speedIndex != 0) {
                    speed = 0.5f;
                    if (speedIndex != 1) {
                        speed = 1.0f;
                        if (speedIndex == 3) {
                            speed = 1.5f;
                        } else if (speedIndex == 4) {
                            speed = 2.0f;
                        }
                    }
                }
                ((FloatPref) Prefs.playbackSpeed.getValue()).set(speed);
                // The speed is stored in prefs even when no player exists yet.
                ExoPlayer currentPlayer = this.owner.getPlayerViewModel().player;
                if (currentPlayer != null) {
                    PlaybackParameters parameters = currentPlayer.getPlaybackParameters();
                    // The current pitch is kept, so only the speed changes.
                    currentPlayer.setPlaybackParameters(new PlaybackParameters(speed, parameters.pitch));
                }
                PlayerControlsBinding controlBinding3 = this.owner.controlBinding;
                if (controlBinding3 != null) {
                    // Each ".0" is removed for the label, so 1.0 shows as 1x and 2.0 as 2x, while
                    // 0.25 and 1.5 show as 0.25x and 1.5x.
                    controlBinding3.speedText.setText(kotlin.text.StringsKt.replace(String.valueOf(speed), ".0", "", false) + "x");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("controlBinding");
                throw null;
        }
    }
}
