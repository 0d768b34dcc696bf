/*
 * Suspend body that opens the report dialog layout and hands generateDialog a SwitchLambda built
 * from the report callback, the comment and the selector 7. It works in one pass without
 * suspending and returns Unit. Unlike ShowDialogCoroutine, it catches nothing, so a failure in
 * generateDialog propagates out of the coroutine.
 */
package app.dialog;

import ixrerio.app.ixrerio.R;

import app.ui.callbacks.SwitchLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import dialogs.DialogUtils;
import ixrerio.app.ixrerio.model.anime.AnimeComment;

/**
 * Coroutine that opens the report dialog for one comment, with a report callback.
 */
public final class ShowReportDialogCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AnimeComment comment;
    public final Function0 onReport;

    public ShowReportDialogCoroutine(Function0 onReport, AnimeComment comment, Continuation continuation) {
        super(2, continuation);
        this.onReport = onReport;
        this.comment = comment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowReportDialogCoroutine(this.onReport, this.comment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a value that is not a scope fails with
        // a ClassCastException.
        return ((ShowReportDialogCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DialogUtils.generateDialog(R.layout.dialog_report, new SwitchLambda(this.onReport, 7, this.comment));
        return Unit.INSTANCE;
    }
}
