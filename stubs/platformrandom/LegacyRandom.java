// Stands in for kotlin.random.jdk8.PlatformThreadLocalRandom: draws from ThreadLocalRandom.
package platformrandom;

import app.random.RandomProvider;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public final class LegacyRandom extends RandomProvider {
    @Override
    public Random getRandom() {
        return ThreadLocalRandom.current();
    }
}
