package app.dialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The follow-up the retry dialog (DismissDialogCoroutine) launches on the main dispatcher after it
 * has closed and run tryAgain. The retry does the work, so the follow-up only completes.
 */
public final class DismissSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public DismissSuspendLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DismissSuspendLambda(getArity(), continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DismissSuspendLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        return Unit.INSTANCE;
    }
}
