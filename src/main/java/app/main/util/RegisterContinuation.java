package app.main.util;

import action.ActionResult;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for MainViewModel.register. It holds the resumed value, a state word,
 * and the repository and result kept between resumes.
 */
public final class RegisterContinuation extends ContinuationImpl {

    public final MainViewModel owner;
    public Object data;
    public int state;

    public MainViewModel repository;

    public ActionResult result;

    public RegisterContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit on every resume; the lower bits of state stay unchanged.
        this.state |= Integer.MIN_VALUE;
        // Re-enters with a null argument; the progress is carried by this object.
        return this.owner.register(null, this);
    }
}
