/*
 * Suspend body that, once started, dismisses a dialog, runs a retry callback and then launches
 * another coroutine on the main dispatcher in a new scope. It never suspends: invokeSuspend does
 * all the work in one pass and returns Unit.
 */
package app.dialog;

import android.app.Dialog;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.Dispatchers;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import dialogs.DialogUtils;

public final class DismissDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog dialog;
    public final Function0 tryAgain;

    public DismissDialogCoroutine(Dialog dialog, Function0 tryAgain, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.tryAgain = tryAgain;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each start gets a fresh instance that carries the same dialog and callback with its own
        // continuation.
        return new DismissDialogCoroutine(this.dialog, this.tryAgain, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissDialogCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The order is dismiss, then callback, then launch. If tryAgain throws, no further
        // coroutine is launched.
        DialogUtils.dismiss(this.dialog);
        this.tryAgain.invoke();
        // The scope is built here and nothing else holds it, so the launched DismissSuspendLambda
        // is not a child of this coroutine's job and is not cancelled with it.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissSuspendLambda(2, null));
        return Unit.INSTANCE;
    }
}
