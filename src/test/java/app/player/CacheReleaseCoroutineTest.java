/*
 * Robolectric test that the coroutine built from a PlayerViewModel releases the SimpleCache the
 * view model held when the coroutine was constructed. This holds even if the view model's field
 * has since been cleared. SimpleCache locks its folder while it is open, so the lock status before
 * and after invokeSuspend shows whether the release ran.
 */
package app.player;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.media3.database.StandaloneDatabaseProvider;
import androidx.media3.datasource.cache.NoOpCacheEvictor;
import androidx.media3.datasource.cache.SimpleCache;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The coroutine PlayerViewModel.onCleared launches releases the cache it took when made. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CacheReleaseCoroutineTest {
    @Test
    public void releasesTheCacheEvenAfterTheViewModelDroppedIt() {
        File folder = new File(RuntimeEnvironment.getApplication().getCacheDir(), "episodes");
        PlayerViewModel viewModel = new PlayerViewModel();
        viewModel.cache = new SimpleCache(folder, new NoOpCacheEvictor(),
                new StandaloneDatabaseProvider(RuntimeEnvironment.getApplication()));
        CacheReleaseCoroutine release = new CacheReleaseCoroutine(viewModel, null);
        // Clearing the field after construction shows that the coroutine works from the reference
        // it captured, not from viewModel.cache at run time.
        viewModel.cache = null;
        assertTrue(SimpleCache.isCacheFolderLocked(folder));
        // Calling invokeSuspend directly runs the coroutine body on this thread, without a
        // dispatcher.
        release.invokeSuspend(kotlin.Unit.INSTANCE);
        assertFalse(SimpleCache.isCacheFolderLocked(folder));
    }
}
