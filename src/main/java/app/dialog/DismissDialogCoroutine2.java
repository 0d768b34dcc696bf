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
import utils.DialogUtils;

/**
 * Same steps as DismissDialogCoroutine: dismiss the dialog, retry, then launch the follow-up on
 * the main dispatcher.
 */
public final class DismissDialogCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog dialog;
    public final Function0 tryAgain;

    public DismissDialogCoroutine2(Dialog dialog, Function0 tryAgain, Continuation continuation) {
        super(2, continuation);
        this.dialog = dialog;
        this.tryAgain = tryAgain;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new DismissDialogCoroutine2(this.dialog, this.tryAgain, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DismissDialogCoroutine2) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The dismissal happens first, so a dialog opened by tryAgain stays visible.
        DialogUtils.safeDismiss(this.dialog);
        this.tryAgain.invoke();
        // The follow-up gets its own main-dispatcher scope. It keeps running if this coroutine is
        // cancelled, and its launch does not wait here.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DismissSuspendLambda(2, null));
        return Unit.INSTANCE;
    }
}
