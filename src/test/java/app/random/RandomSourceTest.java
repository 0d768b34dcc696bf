/*
 * Robolectric tests of RandomSource.SHARED and ThreadLocalRandomProvider. nextBounded(1) can only
 * return 0, which is checked over 20 draws, and a bound of 0 is rejected with
 * IllegalArgumentException.
 */
package app.random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

// Under Robolectric: RandomSource reads android.os.Build, which must not be initialized outside
// the Android sandbox.
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RandomSourceTest {

    @Test
    public void sharedRandomDrawsBelowTheBound() {
        for (int i = 0; i < 20; i++) {
            assertEquals(0, RandomSource.SHARED.nextBounded(1));
        }
        assertThrows(IllegalArgumentException.class, () -> RandomSource.SHARED.nextBounded(0));
    }

    @Test
    public void threadLocalProviderKeepsOneRandomPerThread() {
        ThreadLocalRandomProvider provider = new ThreadLocalRandomProvider();
        // Two calls on the same thread must return the identical instance.
        assertSame(provider.getRandom(), provider.getRandom());
    }
}
