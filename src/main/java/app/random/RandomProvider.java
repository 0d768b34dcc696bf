package app.random;

import java.util.Random;

/**
 * RandomProvider is an abstract class that defines a method for obtaining
 * an instance of {@link Random} class.
 * <p>
 * Subclasses of RandomProvider must implement the abstract method {@link #getRandom()} to return an instance of
 * {@link Random}.
 *
 * @see Random
 * @see RandomSource
 */
public abstract class RandomProvider extends RandomSource {
    /**
     * Provides an instance of {@link Random}.
     *
     * @return A Random instance.
     */
    public abstract Random getRandom();
}
