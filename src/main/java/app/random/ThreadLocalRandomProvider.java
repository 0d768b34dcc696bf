package app.random;

import common.ObjectPool;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {

    public final ObjectPool pool = new ObjectPool(5);

    @Override
    public final Random getRandom() {
        // Whatever the pool hands back must be a Random, or this cast throws.
        return (Random) pool.get();
    }
}
