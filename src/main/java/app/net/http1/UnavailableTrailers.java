/*
 * A zero-argument function that always throws IllegalStateException when trailers are requested;
 * EMPTY is one shared instance, since it holds no state.
 */
package app.net.http1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class UnavailableTrailers extends Lambda implements Function0 {
    public static final UnavailableTrailers EMPTY = new UnavailableTrailers(0);

    @Override
    public final Object invoke() {
        throw new IllegalStateException("trailers not available");
    }

    public UnavailableTrailers(int arity) {
        super(arity);
    }
}
