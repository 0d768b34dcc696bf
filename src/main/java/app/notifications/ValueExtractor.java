package app.notifications;

import java.util.function.Function;

import R4.i1_2;

/**
 * Casting throws ClassCastException for any input that is not an i1_2.
 */
public final class ValueExtractor implements Function {
    @Override
    public final Object apply(Object value) {
        return ((i1_2) value).D;
    }
}
