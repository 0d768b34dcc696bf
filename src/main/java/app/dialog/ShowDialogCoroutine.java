/*
 * Suspend body that builds a message dialog from a layout and a DialogCallbackLambda carrying the
 * title, message, button text, click callback and dismiss flag. It runs in one pass without
 * suspending. Any Exception thrown while building the dialog is printed and swallowed, so the
 * coroutine still completes with Unit.
 */
package app.dialog;

import ixrerio.app.ixrerio.R;

import callbacks.DialogCallbackLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import dialogs.DialogUtils;

public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean dismissOnClose;
    public final String message;
    public final Function1 onClick;
    public final String textButton;
    public final String title;

    public ShowDialogCoroutine(boolean dismissOnClose, String title, String message, String textButton, Function1 onClick, Continuation continuation) {
        super(2, continuation);
        this.dismissOnClose = dismissOnClose;
        this.title = title;
        this.message = message;
        this.textButton = textButton;
        this.onClick = onClick;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Each start gets a fresh instance that holds copies of the same five captured values.
        return new ShowDialogCoroutine(this.dismissOnClose, this.title, this.message, this.textButton, this.onClick, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowDialogCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before the try, so the catch below does not
        // swallow it.
        ResultKt.throwOnFailure(result);
        try {
            DialogUtils.generateDialog(R.layout.dialog_message, new DialogCallbackLambda(this.onClick, this.title, this.message, this.textButton, this.dismissOnClose));
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
