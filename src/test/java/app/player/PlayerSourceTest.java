/*
 * Robolectric tests of how PlayerViewModel.loadEpisodeData chooses between an episode's stream
 * sources at the preferred quality. Both sources are 720p, and the tests read the direct address
 * of the loaded source. The retry flag asks for a fresh pick, and the same view model instance
 * persists across calls within a test. Because of this, the order of the calls decides which
 * source comes back.
 */
package app.player;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.main.util.MainViewModel;
import app.settings.Prefs;
import ixrerio.app.ixrerio.model.anime.EpisodeDetail;
import ixrerio.app.ixrerio.model.anime.LoadedStreamSource;
import ixrerio.app.ixrerio.model.anime.StreamQuality;
import ixrerio.app.ixrerio.model.anime.StreamSource;
import kotlinx.coroutines.GlobalScope;

/** The player picks a stream source for an episode and hands its address to the player. */
@RunWith(RobolectricTestRunner.class)
public class PlayerSourceTest {
    private final PlayerViewModel viewModel = new PlayerViewModel();
    private final EpisodeDetail episode = new EpisodeDetail(5L, "1", Arrays.asList(
            new StreamSource(1L, "neomc", StreamQuality.Q720, "http://127.0.0.1/neomc.mp4"),
            new StreamSource(2L, "mirror", StreamQuality.Q720, "http://127.0.0.1/mirror.mp4")),
            new ArrayList<>(), null, 0L);

    private String load(boolean retry) {
        // Clears the previous result so that the loop below waits for this call's value and not
        // the last one.
        viewModel.mutableLoadedSource.setValue(null);
        viewModel.loadEpisodeData(GlobalScope.INSTANCE, new MainViewModel(), episode, retry);
        // Loading runs on GlobalScope, off the test thread. The loop idles the main looper so the
        // posted value is delivered, and gives up after about 500 × 10 ms. If nothing arrives,
        // getDirect on the null value throws and the test fails.
        for (int i = 0; i < 500 && viewModel.loadedStreamSource.getValue() == null; i++) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        return ((LoadedStreamSource) viewModel.loadedStreamSource.getValue()).getDirect();
    }

    @Test
    public void loadsTheNeomcSourceAtThePreferredQuality() {
        Prefs.getPlaybackQuality().set(StreamQuality.Q720.getIndex());
        assertEquals("http://127.0.0.1/neomc.mp4", load(false));
    }

    @Test
    public void aFailingNeomcSourceIsRetriedOnceThenAnotherSourceIsUsed() {
        Prefs.getPlaybackQuality().set(StreamQuality.Q720.getIndex());
        load(false);
        // The first retry still returns neomc; only the second retry moves to the mirror.
        assertEquals("http://127.0.0.1/neomc.mp4", load(true));
        assertEquals("http://127.0.0.1/mirror.mp4", load(true));
    }
}
