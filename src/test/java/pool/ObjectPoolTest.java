/*
 * Walks an ObjectPool made with 1 through acquire and release. An empty pool acquires null, and
 * releasing the object it already holds throws. Releasing another object is refused with false,
 * and acquire hands the held object back once.
 */
package pool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class ObjectPoolTest {

    @Test
    public void acquireAndRelease() {
        ObjectPool<Object> pool = new ObjectPool<>(1);
        Object a = new Object();
        assertNull(pool.acquire());
        assertTrue(pool.release(a));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> pool.release(a));
        assertEquals("Already in the pool!", e.getMessage());
        assertFalse(pool.release(new Object()));
        assertSame(a, pool.acquire());
        assertNull(pool.acquire());
    }
}
