package app.random;

import java.io.Serializable;

/**
 * SharedRandom generates pseudo-random numbers through the {@linkplain RandomProvider random provider} selected by
 * {@link RandomSource}.
 *
 * @see RandomProvider
 * @see RandomSource
 */
public final class SharedRandom extends RandomSource implements Serializable {

    /**
     * Get a random int value from {@code [0,bound)} interval.
     *
     * @param bound the upper bound (exclusive) used for generating the random integer value
     * @return the generated random integer value
     */
    public final int nextBounded(final int bound) {
        // bound must be positive or nextInt throws IllegalArgumentException. The provider is read
        // on each call, not cached here.
        return PROVIDER.getRandom().nextInt(bound);
    }

}
