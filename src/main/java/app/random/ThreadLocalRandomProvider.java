/*
 * Supplies Random instances from one PerThreadRandom pool built with 5, casting each value its get
 * returns to Random.
 */
package app.random;

import java.util.Random;

public final class ThreadLocalRandomProvider extends RandomProvider {

    public final PerThreadRandom pool = new PerThreadRandom(5);

    @Override
    public final Random getRandom() {
        return (Random) pool.get();
    }
}
