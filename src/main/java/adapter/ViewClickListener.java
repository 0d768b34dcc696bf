/*
 * A single View.OnClickListener class handles many different click targets. The constructor stores
 * an owner object, an integer kind and a data value, and onClick switches on kind to cast owner
 * and data to the types that case expects. Most cases pass the bound item to a callback held by
 * the owner, or navigate through the EventBus that NavUtils finds for a view or fragment. Other
 * cases build a share intent, run dialog actions, start a coroutine or open a stream-source menu.
 * The caller must pair each kind with owner and data of the matching types, because a mismatch
 * throws ClassCastException only when the view is clicked.
 */
package adapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import M2.DataRequest;

import menu.CommentMenu;

import dialogs.DialogUtils;

import app.dialog.PremiumAdCoroutine;

import app.history.HistoryFragment;

import app.home.GenreChipHolder;

import app.home.HotPosterHolder;
import app.home.HomeAdapter;
import app.home.LastWatchedHolder;

import app.player.PlayerFragment;
import app.player.SourceSelectCallback;

import app.profile.adapter.ProfileFeedAdapter;

import app.settings.Prefs;

import app.stream.adapter.StreamAdapter;

import app.ui.callbacks.ActionLambda;
import app.ui.callbacks.EventBus;
import app.ui.callbacks.MixedLambda;

import app.detail.AnimeDetailDirections;
import genrescreen.GenreNavAction;


import androidx.fragment.app.Fragment;

import util.AppUtils;

import kotlinx.coroutines.BuildersKt;

import ui.adapter.ContentAdapter;

import databinding.StreamHeaderBinding;

import navigation.NavUtils;

import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

import ixrerio.app.ixrerio.model.anime.AnimeComment;
import ixrerio.app.ixrerio.model.anime.BrowsePoster;
import ixrerio.app.ixrerio.model.anime.Episode;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.Genre;
import ixrerio.app.ixrerio.model.anime.Poster;
import ixrerio.app.ixrerio.model.user.AppUser;
import ixrerio.app.ixrerio.model.user.PanelHistory;
import ixrerio.app.ixrerio.model.user.profile.ProfileComment;
import ixrerio.app.ixrerio.model.user.profile.ProfileModel;
import ixrerio.app.ixrerio.singleton.MyApp;
import ixrerio.app.ixrerio.ui.main.MainActivity;

public final class ViewClickListener implements View.OnClickListener {
    // kind selects which click is handled; owner is the enclosing object, data the bound value
    public final int kind;
    public final Object data;
    public final Object owner;

    /**
     * Arguments are stored as given with no type check, so only the casts in onClick decide
     * whether a pairing is valid.
     */
    public ViewClickListener(Object owner, int kind, Object data) {
        this.kind = kind;
        this.owner = owner;
        this.data = data;
    }


    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object owner = this.owner;
        // Any kind without its own case, including negative values or values above 14, falls
        // through to the player branch under default.
        switch (this.kind) {
            // Kind 0 converts the BrowsePoster with toPoster and passes it to the click callback
            // of this package's PosterViewHolder.
            case 0:
                PosterViewHolder posterViewHolder = (PosterViewHolder) owner;
                Intrinsics.checkNotNullParameter(posterViewHolder, "this$0");
                BrowsePoster browsePoster = (BrowsePoster) data;
                Intrinsics.checkNotNullParameter(browsePoster, "$data");
                posterViewHolder.onPosterClick.invoke(browsePoster.toPoster());
                return;
            // Kind 1 finds the EventBus for the genre chip's root view and navigates with a
            // GenreNavAction carrying the genre's name. A null name fails the check before any
            // navigation happens.
            case 1:
                GenreChipHolder genreViewHolder = (GenreChipHolder) owner;
                Intrinsics.checkNotNullParameter(genreViewHolder, "this$0");
                Genre genre = (Genre) data;
                Intrinsics.checkNotNullParameter(genre, "$data");
                FrameLayout root = genreViewHolder.binding.root;
                Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                EventBus eventBus = NavUtils.from(root);
                String genreName = genre.getName();
                Intrinsics.checkNotNullParameter(genreName, "genre");
                eventBus.navigate(new GenreNavAction(genreName));
                return;
            case 2:
                GenreChipHolder genreViewHolder2 = (GenreChipHolder) owner;
                Intrinsics.checkNotNullParameter(genreViewHolder2, "this$0");
                Genre genre2 = (Genre) data;
                Intrinsics.checkNotNullParameter(genre2, "$data");
                FrameLayout root2 = genreViewHolder2.binding.root;
                Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
                EventBus eventBus2 = NavUtils.from(root2);
                String genreName2 = genre2.getName();
                Intrinsics.checkNotNullParameter(genreName2, "genre");
                // Same as case 1.
                eventBus2.navigate(new GenreNavAction(genreName2));
                return;
            // Kind 3 passes the bound Poster, unchanged, to the home adapter's onAnimeClick
            // callback.
            case 3:
                HomeAdapter homeAdapter = (HomeAdapter) owner;
                Intrinsics.checkNotNullParameter(homeAdapter, "this$0");
                Poster poster = (Poster) data;
                Intrinsics.checkNotNullParameter(poster, "$popular");
                homeAdapter.onAnimeClick.invoke(poster);
                return;
            // Kind 4 navigates from the last-watched row's root to destination 2131362063. The
            // bundle comes from AnimeDetailDirections built from the history entry's anime id,
            // with null as its second argument, and no navigation options are passed.
            case 4:
                LastWatchedHolder panelFragment = (LastWatchedHolder) owner;
                Intrinsics.checkNotNullParameter(panelFragment, "this$0");
                PanelHistory panelHistory = (PanelHistory) data;
                Intrinsics.checkNotNullParameter(panelHistory, "$poster");
                FrameLayout root3 = (FrameLayout) panelFragment.binding.root;
                Intrinsics.checkNotNullExpressionValue(root3, "getRoot(...)");
                NavUtils.from(root3).navigate(2131362063, new AnimeDetailDirections(panelHistory.getAnime_id(), null).toBundle(), null);
                return;
            // Kinds 5 and 6 both pass the Poster unchanged to an onPosterClick callback: here the
            // one on HotPosterHolder.
            case 5:
                HotPosterHolder genreFragment2 = (HotPosterHolder) owner;
                Intrinsics.checkNotNullParameter(genreFragment2, "this$0");
                Poster poster2 = (Poster) data;
                Intrinsics.checkNotNullParameter(poster2, "$data");
                genreFragment2.onPosterClick.invoke(poster2);
                return;
            case 6:
                // This is app.home.PosterViewHolder, a different class from the PosterViewHolder
                // in this package that kind 0 uses.
                app.home.PosterViewHolder posterViewHolder2 = (app.home.PosterViewHolder) owner;
                Intrinsics.checkNotNullParameter(posterViewHolder2, "this$0");
                Poster poster3 = (Poster) data;
                Intrinsics.checkNotNullParameter(poster3, "$data");
                posterViewHolder2.onPosterClick.invoke(poster3);
                return;
            // Kind 8 needs the adapter's profile to be loaded, because checkNotNull throws
            // otherwise. The profile's user is needed to turn the ProfileComment into an
            // AnimeComment before it goes to onCommentClick.
            case 8:
                ProfileFeedAdapter profileFeedAdapter = (ProfileFeedAdapter) owner;
                Intrinsics.checkNotNullParameter(profileFeedAdapter, "this$0");
                ProfileComment profileComment = (ProfileComment) data;
                Intrinsics.checkNotNullParameter(profileComment, "$data");
                Object profile = profileFeedAdapter.profile;
                Intrinsics.checkNotNull(profile);
                AnimeComment animeComment = profileComment.toAnimeComment(((ProfileModel) profile).getUser());
                profileFeedAdapter.onCommentClick.invoke(animeComment);
                return;
            // Kinds 7 and 9 both call the content adapter's extra as a Function1, with a
            // DataRequest or an Episode respectively. extra must hold a one-argument function, or
            // the cast fails. Listing this case after case 8 has no effect on the switch.
            case 7:
                ContentAdapter contentAdapter = (ContentAdapter) owner;
                Intrinsics.checkNotNullParameter(contentAdapter, "this$0");
                DataRequest dataRequest = (DataRequest) data;
                Intrinsics.checkNotNullParameter(dataRequest, "$data");
                ((Function1) contentAdapter.extra).invoke(dataRequest);
                return;
            case 9:
                ContentAdapter contentAdapter2 = (ContentAdapter) owner;
                Intrinsics.checkNotNullParameter(contentAdapter2, "this$0");
                Episode episode = (Episode) data;
                Intrinsics.checkNotNullParameter(episode, "$data");
                ((Function1) contentAdapter2.extra).invoke(episode);
                return;
            // In kind 10 the roles are swapped compared with the other cases: owner is the header
            // binding and data is the stream adapter.
            case 10:
                StreamHeaderBinding shareBinding = (StreamHeaderBinding) owner;
                Intrinsics.checkNotNullParameter(shareBinding, "$this_run");
                StreamAdapter streamAdapter = (StreamAdapter) data;
                Intrinsics.checkNotNullParameter(streamAdapter, "this$0");
                // The share chooser is started from the context of the header's root view.
                Context context = shareBinding.root.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // The active stream's title must not be null, or the
                // null check below throws.
                String title = streamAdapter.activeStream.first.getTitle();
                Intrinsics.checkNotNullParameter(title, "animeTitle");
                // Builds a plain-text ACTION_SEND intent with a fixed subject. Its text is a fixed
                // lead-in line, the active stream's title, a fixed closing phrase, and then a
                // store link.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.SUBJECT", " Animora - Aplikasi Nonton ANime");
                StringBuilder sb = new StringBuilder("\nDownload Aplikasi Animora\nAda anime ");
                sb.append(title);
                sb.append(" di sini! \n\n");
                // The store link is added after the builder is turned into a string, so it always
                // comes last in the shared text.
                String shareText = sb.toString() + "https://play.google.com/store/apps/details?id=example.app.animora\n\n";
                Intrinsics.checkNotNullExpressionValue(shareText, "toString(...)");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                context.startActivity(Intent.createChooser(intent, "Share Animora App"));
                return;
            // Kind 11 runs the confirm action before it dismisses the dialog, so the dialog is
            // still open while the action runs.
            case 11:
                Function0 confirmAction = (Function0) owner;
                Intrinsics.checkNotNullParameter(confirmAction, "$onConfirm");
                Dialog dialog = (Dialog) data;
                Intrinsics.checkNotNullParameter(dialog, "$this_generateDialog");
                confirmAction.invoke();
                DialogUtils.dismiss(dialog);
                return;
            // Kind 12 navigates from the fragment to destination 2131362574 with no arguments or
            // options, and only then dismisses the dialog.
            case 12:
                Fragment dialogContext = (Fragment) owner;
                Intrinsics.checkNotNullParameter(dialogContext, "$this_noKeyDialog");
                Dialog dialog2 = (Dialog) data;
                Intrinsics.checkNotNullParameter(dialog2, "$this_generateDialog");
                NavUtils.from(dialogContext).navigate(2131362574, null, null);
                DialogUtils.dismiss(dialog2);
                return;
            // Kind 13 creates a fresh dialog and launches PremiumAdCoroutine with that new dialog,
            // the clicked dialog and the reward task.
            case 13:
                Dialog dialog3 = (Dialog) owner;
                Intrinsics.checkNotNullParameter(dialog3, "$this_generateDialog");
                // The reward task is later cast to MixedLambda, so it must be that type and not
                // just any Function1.
                Function1 rewardTask = (Function1) data;
                Intrinsics.checkNotNullParameter(rewardTask, "$rewardTask");
                Dialog newDialog = DialogUtils.createDialog();
                MyApp myApp = MyApp.instance;
                // Throws if the app holds no MainActivity at click time.
                MainActivity mainActivity = AppUtils.getApp().mainActivity;
                Intrinsics.checkNotNull(mainActivity);
                // The coroutine runs in MainActivity's lifecycle scope with default start, so it
                // is cancelled when that activity's lifecycle is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PremiumAdCoroutine(newDialog, dialog3, (MixedLambda) rewardTask, null));
                return;
            // Kind 14 does not delete anything itself. It shows a prompt asking whether to delete
            // the history, and passes an ActionLambda of kind 7 that wraps the fragment and the
            // selected list to run on confirmation.
            case 14:
                HistoryFragment historyFragment = (HistoryFragment) owner;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                List list = (List) data;
                Intrinsics.checkNotNullParameter(list, "$selected");
                DialogUtils.confirm("Yakin ingin menghapus History ?", new ActionLambda(historyFragment, 7, list));
                return;
            // The default branch serves every other kind. It needs a stored app user, which
            // checkNotNull enforces, and reads that user's premium flag.
            default:
                PlayerFragment playerFragment = (PlayerFragment) owner;
                Intrinsics.checkNotNullParameter(playerFragment, "this$0");
                Context playerContext = playerFragment.requireContext();
                Object user = Prefs.appUser.get();
                Intrinsics.checkNotNull(user);
                boolean isPremium = ((AppUser) user).isPremium();
                EpisodeDetail episodeDetail = (EpisodeDetail) data;
                // Shows the source menu for the episode's stream sources, using the premium flag
                // and a SourceSelectCallback bound to this fragment and episode.
                CommentMenu.showSources(playerContext, isPremium, episodeDetail.getStream_sources(), new SourceSelectCallback(playerFragment, episodeDetail));
                return;
        }
    }
}
