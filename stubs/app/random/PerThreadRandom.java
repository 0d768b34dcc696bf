// Stands in for the Kotlin runtime's per-thread Random holder: a ThreadLocal that gives each
// thread its own java.util.Random, as kotlin.random.FallbackThreadLocalRandom keeps. The int picks the holder kind; 5 is the Random.
package app.random;

import java.util.Random;

public final class PerThreadRandom extends ThreadLocal<Object> {
    public final int kind;

    public PerThreadRandom(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
