package app.player;

import java.io.IOException;

/**
 * Launched by PlayerViewModel.d(). All work runs under the cache's monitor, so two releases of the
 * same cache cannot overlap.
 */
public final class CacheReleaseCoroutine extends z7.h_2 implements H7.p_2 {
    public final PlayerViewModel viewModel;

    public CacheReleaseCoroutine(PlayerViewModel viewModel, x7.d_2 continuation) {
        this.viewModel = viewModel;
        super(2, continuation);
    }

    @Override
    public final x7.d_2 create(Object obj, x7.d_2 continuation) {
        return new CacheReleaseCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheReleaseCoroutine coroutine = (CacheReleaseCoroutine) create((R7.w_2) scope, (x7.d_2) continuation);
        t7.k unit = t7.k.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        u2.f_2.q(obj);
        F0.t_2 cache = this.viewModel.cache;
        if (cache != null) {
            synchronized (cache) {
                // The flag is set in finally, so a cache is released at most once, even when
                // storing the index failed.
                if (!cache.i) {
                    cache.e.clear();
                    cache.l();
                    try {
                        cache.c.H();
                    } catch (IOException e) {
                        // The IOException is only logged. The finally block still runs, and the
                        // release still completes.
                        B0.b_2.p("SimpleCache", "Storing index file failed", e);
                    } finally {
                        F0.t_2.o(cache.a);
                        cache.i = true;
                    }
                }
            }
        }
        return t7.k.a;
    }
}
