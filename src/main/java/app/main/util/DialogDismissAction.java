/*
 * Coroutine body that dismisses one captured Dialog through DialogUtils. create builds a fresh
 * copy bound to a new continuation, and invoke runs that copy's body at once with Unit.
 */
package app.main.util;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import dialogs.DialogUtils;

public final class DialogDismissAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Dialog dialog;

    public DialogDismissAction(Dialog dialog, Continuation continuation) {
        super(2, continuation);

        this.dialog = dialog;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object scope, Continuation continuation) {
        // Each start gets its own instance; only the dialog is carried over, and the scope
        // argument is not used.
        return new DialogDismissAction(this.dialog, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        DialogDismissAction action = (DialogDismissAction) create((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension point, so it completes within this call and Unit is returned.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {


        // Rethrows if the coroutine was resumed with a failure, so the dismissal is skipped in
        // that case.
        ResultKt.throwOnFailure(result);
        DialogUtils.dismiss(this.dialog);
        return Unit.INSTANCE;
    }
}
