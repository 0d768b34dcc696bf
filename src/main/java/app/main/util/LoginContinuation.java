package app.main.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for MainViewModel.login. It stores the last resumed value and a state word.
 */
public final class LoginContinuation extends ContinuationImpl {

    public final MainViewModel owner;
    public Object data;
    public int state;

    public LoginContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit on resume and keeps the lower state bits.
        this.state |= Integer.MIN_VALUE;
        return this.owner.login(this);
    }
}
