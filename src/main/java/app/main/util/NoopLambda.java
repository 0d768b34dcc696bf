/*
 * Zero-argument callback that does nothing and returns Unit, shared through one static instance.
 */
package app.main.util;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoopLambda extends Lambda implements Function0 {
    /**
     * Callers can reuse this instance rather than allocating a new empty callback.
     */
    public static final NoopLambda instance = new NoopLambda(0);

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return Unit.INSTANCE;
    }

    public NoopLambda(int arity) {
        super(arity);
    }
}
