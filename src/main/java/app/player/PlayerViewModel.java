/*
 * Holds the player screen's playback objects and chooses which stream source to play for an
 * episode. loadEpisodeData cancels any earlier stream load and picks a source with
 * findStreamSource. When retry is true, it first records the source it would pick now as failed
 * and picks again; it then launches LoadStreamCoroutine on the IO dispatcher in the given scope.
 * findStreamSource walks a fixed ladder of preferences, and the two id lists are its only memory
 * of earlier failures, so every entry added shapes later picks. onCleared releases the player and
 * hands the cache to CacheReleaseCoroutine.
 */
package app.player;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import dialogs.DialogUtils;
import app.main.util.MainViewModel;
import app.settings.Prefs;
import app.toast.ToastUtils;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.LoadedStreamSource;
import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.anime.StreamSource;
import kotlin.jvm.internal.Intrinsics;

public final class PlayerViewModel extends ViewModel {
    public int position;
    public Job pendingJob;
    /**
     * The load started most recently by loadEpisodeData; it is cancelled before each new load is
     * launched.
     */
    public Job streamJob;
    public boolean playing;
    /** Whether the loaded source was already handed to the player (PlayerEventHandler 2). */
    public boolean sourcePrepared;
    public ExoPlayer player;
    public SimpleCache cache;
    public ProgressiveMediaSource.Factory dataSourceFactory;
    public final androidx.lifecycle.MutableLiveData mutableStreamSource = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData streamSource = mutableStreamSource;
    /**
     * streamSource and loadedStreamSource are the same LiveData objects as the mutable fields
     * under other names. loadEpisodeData clears the loaded source before each load and compares it
     * with the new pick to skip reloading the same source.
     */
    public final androidx.lifecycle.MutableLiveData mutableLoadedSource = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData loadedStreamSource = mutableLoadedSource;
    /**
     * Ids of non-neomc sources recorded as failed on retry. The preferred-quality, any-type 480
     * and any-source passes of findStreamSource skip these ids; the neomc passes and the final
     * fallback do not.
     */
    public final ArrayList failedSourceIds = new ArrayList<>();
    /**
     * Holds one entry per failed neomc attempt, so an id can appear more than once;
     * findStreamSource counts how many times a source's id occurs to cap its retries.
     */
    public final ArrayList neomcAttemptIds = new ArrayList<>();
    /**
     * Cap used by five of the six passes: a source whose id appears twice in neomcAttemptIds is
     * passed over. The any-source pass uses a cap of 3 instead.
     */
    public final int maxNeomcAttempts;

    public PlayerViewModel() {
        this.maxNeomcAttempts = 2;
    }

    /**
     * Releases the player, starts the cache release, then drops the references. A second call
     * finds player null and skips the release.
     */
    @Override
    public final void onCleared() {
        ExoPlayer player = this.player;
        if (player != null) {
            player.release();
        }
        kotlinx.coroutines.CoroutineScope scope = kotlinx.coroutines.GlobalScope.INSTANCE; // viewModelScope is already cancelled here
        BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new CacheReleaseCoroutine(this, null));
        this.dataSourceFactory = null;
        this.cache = null;
        this.player = null;
    }

    /**
     * lifecycleScope owns the launched load, so cancelling that scope cancels the load. With retry
     * set, the current pick is marked as failed before choosing again. Without retry, a call whose
     * pick is the source already loaded returns early.
     */
    public final void loadEpisodeData(kotlinx.coroutines.CoroutineScope lifecycleScope, MainViewModel mainViewModel, EpisodeDetail episodeDetail, boolean retry) {
        Intrinsics.checkNotNullParameter(mainViewModel, "mainViewModel");
        Intrinsics.checkNotNullParameter(episodeDetail, "detail");
        // Cancelled before the early return below, so a repeat call for the already-loaded source
        // still stops a load that is running.
        Job previousJob = this.streamJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        // Kept in a Ref so that LoadStreamCoroutine receives the chosen source through the same
        // holder.
        kotlin.jvm.internal.Ref.ObjectRef sourceRef = new kotlin.jvm.internal.Ref.ObjectRef();
        sourceRef.element = findStreamSource(episodeDetail);
        if (retry) {
            StreamSource streamSource = (StreamSource) sourceRef.element;
            // A null pick has no type, so it falls to the else branch and is recorded as -1 in
            // failedSourceIds.
            if (Intrinsics.areEqual(streamSource != null ? streamSource.getType() : null, "neomc")) {
                ArrayList attemptIds = this.neomcAttemptIds;
                StreamSource currentSource = (StreamSource) sourceRef.element;
                attemptIds.add(Long.valueOf(currentSource != null ? currentSource.getId() : -1L));
            } else {
                ArrayList failedIds = this.failedSourceIds;
                StreamSource currentSource = (StreamSource) sourceRef.element;
                failedIds.add(Long.valueOf(currentSource != null ? currentSource.getId() : -1L));
            }
            // Picks again after recording the failure. Example: a neomc source with id 7 that
            // failed once has one entry and can still be chosen. After a second failure it has
            // two, so passes one to five skip it, though the any-source pass accepts it until it
            // has three.
            sourceRef.element = findStreamSource(episodeDetail);
        } else {
            androidx.lifecycle.MutableLiveData loaded = this.loadedStreamSource;
            // Without retry, the load is skipped when the loaded source has the same id as the new
            // pick, so the current stream stays in place.
            if (loaded.getValue() != null && ((StreamSource) sourceRef.element) != null) {
                Object loadedValue = loaded.getValue();
                Intrinsics.checkNotNull(loadedValue);
                if (((LoadedStreamSource) loadedValue).getStreamSource().getId() == ((StreamSource) sourceRef.element).getId()) {
                    return;
                }
            }
        }
        // findStreamSource returns null only when the episode lists no sources; in that case a
        // dialog is shown and nothing is launched.
        if (((StreamSource) sourceRef.element) == null) {
            DialogUtils.showDialog("Streaming belum ditambahkan", "Harap cek lagi nanti, atau hubungi email admin@streamapp.example", "Tutup", false, null, 24);
            return;
        }
        // Cleared before the launch, so while the load runs loadedStreamSource holds null and the
        // same-id check above cannot match.
        this.mutableLoadedSource.setValue(null);
        this.streamJob = BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadStreamCoroutine(mainViewModel, retry, sourceRef, this, null));
    }

    /**
     * Tries six passes in order and returns the first hit: neomc at the preferred quality, any
     * type at the preferred quality, neomc at 480, neomc at any quality, any type at 480, then any
     * source. If all six passes fail, it returns the first source regardless of past failures, or
     * null for an empty list. Passes that require neomc ignore failedSourceIds, while the others
     * skip ids found in it. Every pass skips a source whose id has reached its attempt cap in
     * neomcAttemptIds.
     */
    public final StreamSource findStreamSource(EpisodeDetail episodeDetail) {
        // Read on every call, so a changed quality setting applies to the next pick.
        StreamQuality preferredQuality = StreamQuality.Companion.findByIndex(Prefs.getPlaybackQuality().get());
        List streamSources = episodeDetail.getStream_sources();
        Object preferredNeomcMatch = null;
        for (Object candidate : streamSources) {
            StreamSource streamSource = (StreamSource) candidate;
            ArrayList attemptIds = this.neomcAttemptIds;
            if (Intrinsics.areEqual(streamSource.getType(), "neomc") && streamSource.getQuality() == preferredQuality) {
                // Counts occurrences instead of testing membership. For example, neomcAttemptIds
                // [7, 7, 9] gives two entries for id 7, which reaches the cap of 2, so source 7 is
                // passed over.
                ArrayList attempts = new ArrayList();
                for (Object attemptId : attemptIds) {
                    if (((Number) attemptId).longValue() == streamSource.getId()) {
                        attempts.add(attemptId);
                    }
                }
                if (attempts.size() < this.maxNeomcAttempts) {
                    preferredNeomcMatch = candidate;
                    break;
                }
            }
        }
        StreamSource preferredNeomcSource = (StreamSource) preferredNeomcMatch;
        if (preferredNeomcSource != null) {
            return preferredNeomcSource;
        }
        List allSources = episodeDetail.getStream_sources();
        Object preferredMatch = null;
        for (Object candidate : allSources) {
            StreamSource streamSource = (StreamSource) candidate;
            // Any type qualifies here, so a neomc source at the preferred quality that hit its cap
            // in the first pass is rejected again by the same count check.
            if (streamSource.getQuality() != preferredQuality || this.failedSourceIds.contains(streamSource.getId())) {
                continue;
            }
            ArrayList attemptIds = this.neomcAttemptIds;
            ArrayList attempts = new ArrayList();
            for (Object attemptId : attemptIds) {
                if (((Number) attemptId).longValue() == streamSource.getId()) {
                    attempts.add(attemptId);
                }
            }
            if (attempts.size() < this.maxNeomcAttempts) {
                preferredMatch = candidate;
                break;
            }
        }
        StreamSource preferredSource = (StreamSource) preferredMatch;
        if (preferredSource != null) {
            return preferredSource;
        }
        Iterator neomc480Iterator = episodeDetail.getStream_sources().iterator();
        Object neomc480Match;
        while (true) {
            if (!neomc480Iterator.hasNext()) {
                neomc480Match = null;
                break;
            }
            neomc480Match = neomc480Iterator.next();
            StreamSource streamSource = (StreamSource) neomc480Match;
            ArrayList attemptIds = this.neomcAttemptIds;
            // A fixed 480 fallback that does not depend on the preferred quality.
            if (Intrinsics.areEqual(streamSource.getType(), "neomc") && streamSource.getQuality() == StreamQuality.Q480) {
                ArrayList attempts = new ArrayList();
                for (Object attemptId : attemptIds) {
                    if (((Number) attemptId).longValue() == streamSource.getId()) {
                        attempts.add(attemptId);
                    }
                }
                if (attempts.size() < this.maxNeomcAttempts) {
                    // On break, the loop variable keeps the matching element; running off the end
                    // sets it to null, which sends the search to the next pass.
                    break;
                }
            }
        }
        StreamSource neomc480Source = (StreamSource) neomc480Match;
        if (neomc480Source != null) {
            return neomc480Source;
        }
        Iterator neomcIterator = episodeDetail.getStream_sources().iterator();
        Object neomcMatch;
        while (true) {
            if (!neomcIterator.hasNext()) {
                neomcMatch = null;
                break;
            }
            neomcMatch = neomcIterator.next();
            StreamSource streamSource = (StreamSource) neomcMatch;
            ArrayList attemptIds = this.neomcAttemptIds;
            if (Intrinsics.areEqual(streamSource.getType(), "neomc")) {
                ArrayList attempts = new ArrayList();
                for (Object attemptId : attemptIds) {
                    if (((Number) attemptId).longValue() == streamSource.getId()) {
                        attempts.add(attemptId);
                    }
                }
                if (attempts.size() < this.maxNeomcAttempts) {
                    break;
                }
            }
        }
        StreamSource neomcSource = (StreamSource) neomcMatch;
        if (neomcSource != null) {
            // This pass, the any-source pass and the final fallback show a toast naming the
            // quality picked; the preferred-quality and 480 passes do not.
            ToastUtils.show("Streaming bermasalah, kualitas berubah ke: " + neomcSource.getQuality().getTag(), -1);
            return neomcSource;
        }
        Iterator q480Iterator = episodeDetail.getStream_sources().iterator();
        Object q480Match;
        while (true) {
            if (!q480Iterator.hasNext()) {
                q480Match = null;
                break;
            }
            q480Match = q480Iterator.next();
            StreamSource streamSource = (StreamSource) q480Match;
            if (streamSource.getQuality() == StreamQuality.Q480 && !this.failedSourceIds.contains(streamSource.getId())) {
                ArrayList attemptIds = this.neomcAttemptIds;
                ArrayList attempts = new ArrayList();
                for (Object attemptId : attemptIds) {
                    if (((Number) attemptId).longValue() == streamSource.getId()) {
                        attempts.add(attemptId);
                    }
                }
                if (attempts.size() < this.maxNeomcAttempts) {
                    break;
                }
            }
        }
        StreamSource q480Source = (StreamSource) q480Match;
        if (q480Source != null) {
            return q480Source;
        }
        Iterator anyIterator = episodeDetail.getStream_sources().iterator();
        Object anyMatch;
        while (true) {
            if (!anyIterator.hasNext()) {
                anyMatch = null;
                break;
            }
            anyMatch = anyIterator.next();
            StreamSource streamSource = (StreamSource) anyMatch;
            if (!this.failedSourceIds.contains(streamSource.getId())) {
                ArrayList attemptIds = this.neomcAttemptIds;
                ArrayList attempts = new ArrayList();
                for (Object attemptId : attemptIds) {
                    if (((Number) attemptId).longValue() == streamSource.getId()) {
                        attempts.add(attemptId);
                    }
                }
                // Uses a cap of 3 here instead of maxNeomcAttempts, so a source passed over after
                // two attempts gets one more chance at this stage.
                if (attempts.size() < 3) {
                    break;
                }
            }
        }
        StreamSource anySource = (StreamSource) anyMatch;
        if (anySource != null) {
            ToastUtils.show("Streaming bermasalah, kualitas berubah ke: " + anySource.getQuality().getTag(), -1);
            return anySource;
        }
        // The last resort ignores both lists, so a source is returned whenever the episode has
        // any, even one that has failed every time.
        StreamSource firstSource = (StreamSource) kotlin.collections.CollectionsKt.firstOrNull(episodeDetail.getStream_sources());
        if (firstSource != null) {
            StringBuilder sb = new StringBuilder("Streaming bermasalah, kualitas berubah ke ");
            sb.append(firstSource.getQuality().getTag());
            ToastUtils.show(sb.toString(), -1);
        }
        return firstSource;
    }
}
