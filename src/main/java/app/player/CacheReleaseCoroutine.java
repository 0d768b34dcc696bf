/*
 * Frees a media SimpleCache from inside a Kotlin suspend lambda that a coroutine launcher can
 * start. invoke builds a fresh instance through create, runs invokeSuspend on it straight away and
 * returns Unit. invokeSuspend rethrows a failed incoming result, then calls release on the stored
 * cache when that cache is not null. Nothing in the body suspends, so all of the work finishes
 * within that one call.
 */
package app.player;

import androidx.media3.datasource.cache.SimpleCache;

/**
 * Launched by PlayerViewModel.onCleared(). The cache is taken when the coroutine is made, since
 * the view model drops its reference right after the launch.
 */
public final class CacheReleaseCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PlayerViewModel viewModel;
    public final SimpleCache cache;

    public CacheReleaseCoroutine(PlayerViewModel viewModel, kotlin.coroutines.Continuation continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the continuation.
        super(2, continuation);
        this.viewModel = viewModel;
        this.cache = viewModel.cache;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new CacheReleaseCoroutine(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CacheReleaseCoroutine coroutine = (CacheReleaseCoroutine) create(scope, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.ResultKt.throwOnFailure(obj);
        SimpleCache cache = this.cache;
        if (cache != null) {
            cache.release();
        }
        return kotlin.Unit.INSTANCE;
    }
}
