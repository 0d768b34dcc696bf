package app.dialog;

import callbacks.DialogCallbackLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import dialogs.DialogUtils;

/**
 * Coroutine that builds and shows the generic dialog with title, message, button text and click
 * handler.
 */
public final class ShowDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean $dismisOnClose;
    public final String $message;
    public final Function1 $onClick;
    public final String $textButton;
    public final String $title;

    public ShowDialogCoroutine(boolean z, String str, String str2, String str3, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$dismisOnClose = z;
        this.$title = str;
        this.$message = str2;
        this.$textButton = str3;
        this.$onClick = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance is built so each run captures the given continuation.
        return new ShowDialogCoroutine(this.$dismisOnClose, this.$title, this.$message, this.$textButton, this.$onClick, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed previous result is rethrown before any dialog work.
        ResultKt.throwOnFailure(obj);
        // Any exception while building the dialog is printed and swallowed. The coroutine still
        // completes with Unit and never suspends.
        try {
            DialogUtils.generateDialog(2131558466, new DialogCallbackLambda(this.$onClick, this.$title, this.$message, this.$textButton, this.$dismisOnClose));
            return Unit.INSTANCE;
        } catch (Exception e) {
            e.printStackTrace();
            return Unit.INSTANCE;
        }
    }
}
