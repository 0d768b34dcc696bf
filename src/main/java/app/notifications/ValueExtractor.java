package app.notifications;

import java.util.function.Function;

import measurement.ValueHolder;

/**
 * Casting throws ClassCastException for any input that is not a ValueHolder.
 */
public final class ValueExtractor implements Function {
    @Override
    public final Object apply(Object value) {
        return ((ValueHolder) value).value;
    }
}
