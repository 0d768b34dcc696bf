package app.main.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resumable frame for MainViewModel.fetchEpisodeDetail. It stores the last resumed value and a state
 * word.
 */
public final class FetchEpisodeDetailContinuation extends ContinuationImpl {

    public final MainViewModel owner;
    public Object data;
    public int state;

    public FetchEpisodeDetailContinuation(MainViewModel mainViewModel, Continuation continuation) {
        super(continuation);
        this.owner = mainViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.data = obj;
        // Sets the sign bit on resume while keeping the lower state bits.
        this.state |= Integer.MIN_VALUE;
        // Re-enters with 0L as the id; the progress lives in this object.
        return this.owner.fetchEpisodeDetail(0L, this);
    }
}
