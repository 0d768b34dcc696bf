/*
 * One-argument suspend function whose body does nothing but complete with Unit. It can be passed
 * where a suspend callback is required but no work should happen.
 */
package app.main.util;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

public final class EmptySuspendAction extends SuspendLambda implements Function1<Object, Object> {
    public EmptySuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Continuation continuation) {
        // The arity is fixed at 1 here whatever value the original instance was built with.
        return new EmptySuspendAction(1, continuation);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object continuation) {
        EmptySuspendAction action = (EmptySuspendAction) create((Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the empty body straight away; the Unit passed here is not a failure, so the call
        // just returns.
        action.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {


        // Only a failed result coming in through a resume rethrows here; otherwise the action
        // finishes with no effect.
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }
}
