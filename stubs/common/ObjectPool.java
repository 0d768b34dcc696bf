// Stands in for an obfuscated Kotlin runtime holder (no real name): a per-thread java.util.Random,
// as kotlin.random.FallbackThreadLocalRandom keeps. The int picks the holder kind; 5 is the Random.
package common;

import java.util.Random;

public final class ObjectPool extends ThreadLocal<Object> {
    public final int kind;

    public ObjectPool(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
