package app.player;

import B0.H_2;

import H0.I_2;
import H0.X_2;

import R7.F_2;
import R7.k0_2;
import R7.l0_2;

import app.dialog.DialogUtils;
import app.jobs.JobUtils;
import app.main.MainViewModel;
import app.settings.Prefs;
import app.toast.ToastUtils;

import android.media.AudioTrack;
import android.media.Spatializer;
import android.os.Handler;
import android.view.Surface;

import androidx.lifecycle.W_2;
import androidx.lifecycle.b0_2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.LoadedStreamSource;
import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.anime.StreamSource;

/**
 * failedSourceIds and neomcAttemptIds steer findStreamSource on retries. They are only ever added
 * to here, so exclusions last as long as this object.
 */
public final class PlayerViewModel extends b0_2 {
    public int position;
    public k0_2 job;
    public k0_2 streamJob;
    public boolean playing;
    public H0.B_2 player;
    public F0.t_2 cache;
    public O0.D_2 mediaSource;
    public final androidx.lifecycle.D_2 mutableStatus = new androidx.lifecycle.D_2();
    public final androidx.lifecycle.D_2 status = mutableStatus;
    public final androidx.lifecycle.D_2 mutableLoadedStreamSource = new androidx.lifecycle.D_2();
    public final androidx.lifecycle.D_2 loadedStreamSource = mutableLoadedStreamSource;
    /**
     * Ids of non-neomc sources that failed. A null pick is stored as -1.
     */
    public final ArrayList failedSourceIds = new ArrayList<>();
    /**
     * One entry per failed neomc attempt, with duplicates kept. The count per id is compared with
     * maxNeomcAttempts: an id listed twice is blocked at the limit of 2.
     */
    public final ArrayList neomcAttemptIds = new ArrayList<>();
    public final int maxNeomcAttempts;

    public PlayerViewModel() {
        this.maxNeomcAttempts = 2;
    }

    /**
     * Releases the player in steps, starts the cache release, then drops the references. A second
     * call finds player null and skips the whole release block.
     */
    @Override
    public final void d() {
        H0.B_2 player = this.player;
        if (player != null) {
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(player))).append(" [AndroidXMedia3/1.3.1] [")
                    .append(H_2.e).append("] [");
            HashSet moduleSet = y0.y_2.a;
            String registeredModules;
            synchronized (y0.y_2.class) {
                registeredModules = y0.y_2.b;
            }
            B0.b_2.s("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
            player.x0();
            int sdkInt = H_2.a;
            // The player's AudioTrack is released here only below API 21.
            if (sdkInt < 21) {
                AudioTrack audioTrack = player.q0;
                if (audioTrack != null) {
                    audioTrack.release();
                    player.q0 = null;
                }
            }
            player.b0.m();
            player.d0.getClass();
            player.e0.getClass();
            H0.d_2 audioFocusManager = player.c0;
            audioFocusManager.c = null;
            audioFocusManager.a();
            I_2 internalPlayer = player.N;
            boolean released;
            synchronized (internalPlayer) {
                // A stop is requested only if the internal player is not yet released and its
                // thread is alive. A dead thread counts as already released.
                if (!internalPlayer.b0 && internalPlayer.L.getThread().isAlive()) {
                    internalPlayer.J.d(7);
                    internalPlayer.g0(new H0.C_2(internalPlayer), internalPlayer.X);
                    released = internalPlayer.b0;
                } else {
                    released = true;
                }
            }
            // If the stop did not confirm, one more event goes to listeners before they are shut
            // down on the next line.
            if (!released) {
                player.O.e(10, new A1.a_2(6));
            }
            player.O.d();
            player.L.a.removeCallbacksAndMessages(null);
            R0.c_2 bandwidthMeter = player.V;
            I0.e_2 analyticsCollector = player.T;
            // CopyOnWriteArrayList iterates over a snapshot, so removing entries inside the loop
            // is allowed. Each matching entry is flagged before removal.
            CopyOnWriteArrayList listeners = (CopyOnWriteArrayList) ((R0.f_2) bandwidthMeter).b.D;
            for (R0.b_2 listener : (CopyOnWriteArrayList<R0.b_2>) listeners) {
                if (listener.b == analyticsCollector) {
                    listener.c = true;
                    listeners.remove(listener);
                }
            }
            X_2 playbackInfo = player.I0;
            if (playbackInfo.o) {
                player.I0 = playbackInfo.a();
            }
            X_2 idlePlaybackInfo = player.I0.g(1);
            player.I0 = idlePlaybackInfo;
            X_2 resetPlaybackInfo = idlePlaybackInfo.b(idlePlaybackInfo.b);
            player.I0 = resetPlaybackInfo;
            resetPlaybackInfo.p = resetPlaybackInfo.r;
            player.I0.q = 0L;
            I0.e_2 collector = player.T;
            B0.C_2 handler = collector.J;
            B0.b_2.k(handler);
            handler.c(new A3.p_2(collector, 6));
            Q0.p_2 trackSelector = (Q0.p_2) player.K;
            Object lock;
            lock = trackSelector.c;
            synchronized (lock) {
                // Spatializer exists from API 32, so its listener is removed only there, under the
                // track selector's lock.
                if (sdkInt >= 32) {
                    I6.p_2 spatializerWrapper = trackSelector.h;
                    if (spatializerWrapper != null) {
                        Q0.k stateListener = (Q0.k) spatializerWrapper.F;
                        if (stateListener != null && (Handler) spatializerWrapper.E != null) {
                            ((Spatializer) spatializerWrapper.D).removeOnSpatializerStateChangedListener(stateListener);
                            ((Handler) spatializerWrapper.E).removeCallbacksAndMessages(null);
                            spatializerWrapper.E = null;
                            spatializerWrapper.F = null;
                        }
                    }
                }
            }
            trackSelector.a = null;
            trackSelector.b = null;
            player.k0();
            Surface surface = player.s0;
            // The field is cleared after release, so the surface is never released twice.
            if (surface != null) {
                surface.release();
                player.s0 = null;
            }
            player.D0 = A0.c_2.b;
        }
        s0.a_2 scope;
        // The scope is found or created under this lock, so concurrent callers share one scope
        // stored under the job key.
        synchronized (W_2.d) {
            scope = (s0.a_2) c("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY");
            if (scope == null) {
                x7.i_2 context;
                try {
                    Y7.d_2 dispatcher = F_2.a;
                    context = W7.o_2.a.H;
                } catch (IllegalStateException e) {
                    context = x7.j_2.C;
                }
                scope = new s0.a_2(context.z(new l0_2(null)));
                a("androidx.lifecycle.viewmodel.internal.ViewModelCoroutineScope.JOB_KEY", scope);
            }
        }
        R7.x_2.n(scope, F_2.b, 0, new CacheReleaseCoroutine(this, null), 2);
        this.mediaSource = null;
        this.cache = null;
        this.player = null;
    }

    /**
     * Cancels any earlier load, then picks a source. With retry, the current pick is recorded as
     * failed and a new pick is made. Without retry, the call returns early if that source is
     * already loaded.
     */
    public final void loadStream(androidx.lifecycle.q_2 lifecycleScope, MainViewModel mainViewModel, EpisodeDetail episodeDetail, boolean retry) {
        I7.i_2.f("mainViewModel", mainViewModel);
        I7.i_2.f("detail", episodeDetail);
        k0_2 previousJob = this.streamJob;
        if (previousJob != null) {
            JobUtils.cancel(previousJob);
        }
        I7.r sourceRef = new I7.r();
        sourceRef.C = findStreamSource(episodeDetail);
        if (retry) {
            StreamSource streamSource = (StreamSource) sourceRef.C;
            // Neomc picks count toward the per-id attempt limit. Other types are excluded
            // outright.
            if (I7.i_2.a(streamSource != null ? streamSource.getType() : null, "neomc")) {
                ArrayList attemptIds = this.neomcAttemptIds;
                StreamSource currentSource = (StreamSource) sourceRef.C;
                attemptIds.add(Long.valueOf(currentSource != null ? currentSource.getId() : -1L));
            } else {
                ArrayList failedIds = this.failedSourceIds;
                StreamSource currentSource = (StreamSource) sourceRef.C;
                failedIds.add(Long.valueOf(currentSource != null ? currentSource.getId() : -1L));
            }
            // The pick is redone after recording, so it reflects the updated lists.
            sourceRef.C = findStreamSource(episodeDetail);
        } else {
            androidx.lifecycle.D_2 loaded = this.loadedStreamSource;
            if (loaded.d() != null && ((StreamSource) sourceRef.C) != null) {
                Object loadedValue = loaded.d();
                I7.i_2.c(loadedValue);
                // Same id already loaded: nothing restarts, though the earlier job was cancelled
                // above.
                if (((LoadedStreamSource) loadedValue).getStreamSource().getId() == ((StreamSource) sourceRef.C).getId()) {
                    return;
                }
            }
        }
        // An empty list, or no usable source, shows a dialog and starts no job.
        if (((StreamSource) sourceRef.C) == null) {
            DialogUtils.showDialog("Streaming belum ditambahkan", "Harap cek lagi nanti, atau hubungi email admin@streamapp.example", "Tutup", false, null, 24);
            return;
        }
        this.mutableLoadedStreamSource.i(null);
        this.streamJob = R7.x_2.n(lifecycleScope, F_2.b, 0, new LoadStreamCoroutine(mainViewModel, retry, sourceRef, this, null), 2);
    }

    /**
     * Returns the first usable source, in this order: neomc at the preferred quality; any type at
     * the preferred quality; neomc at 480; any neomc; any at 480; any source; then the last-resort
     * pick. Usable means fewer than maxNeomcAttempts entries in neomcAttemptIds, and, where
     * checked, not in failedSourceIds.
     */
    public final StreamSource findStreamSource(EpisodeDetail episodeDetail) {
        StreamQuality preferredQuality = StreamQuality.Companion.findByIndex(Prefs.streamQuality().get());
        List streamSources = episodeDetail.getStream_sources();
        Object preferredNeomcMatch = null;
        for (Object candidate : streamSources) {
            StreamSource streamSource = (StreamSource) candidate;
            ArrayList attemptIds = this.neomcAttemptIds;
            // Neomc steps do not consult failedSourceIds. Only the attempt count limits them.
            if (I7.i_2.a(streamSource.getType(), "neomc") && streamSource.getQuality() == preferredQuality) {
                ArrayList attempts = new ArrayList();
                for (Object attemptId : attemptIds) {
                    if (((Number) attemptId).longValue() == streamSource.getId()) {
                        attempts.add(attemptId);
                    }
                }
                // With a limit of 2, an id recorded once is still tried. Recorded twice, it is
                // skipped.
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
                // Set to null explicitly, since otherwise the last element read would remain as
                // the match.
                neomc480Match = null;
                break;
            }
            neomc480Match = neomc480Iterator.next();
            StreamSource streamSource = (StreamSource) neomc480Match;
            ArrayList attemptIds = this.neomcAttemptIds;
            if (I7.i_2.a(streamSource.getType(), "neomc") && streamSource.getQuality() == StreamQuality.Q480) {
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
            if (I7.i_2.a(streamSource.getType(), "neomc")) {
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
            // The quality may differ from the preference here, so the user is told which one is
            // used.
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
                // This step allows one attempt more than maxNeomcAttempts: an id recorded twice
                // passes, three times does not.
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
        // The last resort ignores both lists. The toast appears only when a source came back; an
        // empty list returns null.
        StreamSource firstSource = (StreamSource) u7.i_2.D(episodeDetail.getStream_sources());
        if (firstSource != null) {
            StringBuilder sb = new StringBuilder("Streaming bermasalah, kualitas berubah ke ");
            sb.append(firstSource.getQuality().getTag());
            ToastUtils.show(sb.toString(), -1);
        }
        return firstSource;
    }
}
