/*
 * Robolectric end-to-end tests of the episode player page, run through AppHarness and its fake
 * server. Each test opens an episode, either through openEpisode or by clicking through the
 * schedule. It then waits until the player holds a media item whose URI starts with the expected
 * prefix; these prefixes pair episode and quality, for example SRC + "1/480.m3u8". The checks read
 * the fragment's bindings, the player's state, toasts, dialogs and the server's stored history.
 * Drags are simulated as raw touch events followed by manual frame drawing, so that MotionLayout's
 * transitions advance.
 */
package app.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.main.util.MainViewModel;
import app.settings.Prefs;
import ixrerio.app.ixrerio.model.anime.AnimeDetail;
import ixrerio.app.ixrerio.R;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import testing.AppHarness;

import static app.stream.adapter.EpisodeCommentsJobsTest.dialogText;
import static app.stream.adapter.EpisodeCommentsJobsTest.openEpisode;

/** The episode player page, opened from the schedule, the title's detail and its Tonton. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h2400dp")
public class PlayerJobsTest {
    private static final String SRC = "https://media.invalid/10";
    private final AppHarness app = new AppHarness();
    private PlayerFragment f;

    @After
    public void tearDown() {
        // Stops the harness each test started, so that its activity and server do not carry into
        // the next test.
        app.stop();
    }

    private ExoPlayer player() {
        return f.getPlayerViewModel().player;
    }

    /** The address of the media item the player was handed, once the page is there. */
    private String uri() {
        // The fragment is looked up again on every call and stored in f, because the page can
        // appear only after navigation and can later be removed; null means there is no page yet.
        f = app.activity.findPlayerFragment();
        MediaItem item = f == null ? null : player().getCurrentMediaItem();
        return item == null ? null : item.localConfiguration.uri.toString();
    }

    private void waitUri(String prefix) {
        // Polls until the condition holds, then asserts it again so that a timeout fails with the
        // last URI as the message.
        AppHarness.idleUntil(() -> uri() != null && uri().startsWith(prefix));
        assertTrue(uri(), uri() != null && uri().startsWith(prefix));
    }

    private void open() throws Exception {
        openEpisode(app);
        waitUri(SRC);
    }

    private int state() {
        // Returns the current MotionLayout state id, compared by the tests with
        // PlayerFragment.STATE_COLLAPSED, STATE_CLOSED or R.id.expanded.
        return ((MotionLayout) f.binding.motionLayout).getCurrentState();
    }

    /** A finger dragged over the video by (dx, dy), then the frames the host draws meanwhile. */
    private void drag(float dx, float dy, int endState) throws InterruptedException {
        View video = f.binding.playerView;
        long t = SystemClock.uptimeMillis();
        float y = video.getHeight() / 2f;
        // Sends twelve events 10 ms apart: action 0 (down) at i = 0, action 1 (up) at i = 11, and
        // action 2 (move) in between. Over the first ten steps the finger moves from x = 20 toward
        // 20 + dx. With dy = 900 the points run y, y+90, … up to y+900, and the up event repeats
        // the last point.
        for (int i = 0; i <= 11; i++) {
            video.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, i == 0 ? 0 : i == 11 ? 1 : 2,
                    20 + dx * Math.min(i, 10) / 10, y + dy * Math.min(i, 10) / 10, 0));
        }
        Canvas canvas = new Canvas(Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        // Each draw pumps the layout's transition. The loop draws at most 300 frames of 20 ms,
        // about six seconds, and stops once the target state is reached; the caller's assertion
        // reports a miss.
        for (int i = 0; i < 300 && state() != endState; i++) {
            ((View) f.binding.motionLayout).draw(canvas);
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
        }
        AppHarness.idle();
    }

    @Test
    public void continuingOpensTheEpisodeLoadedAtItsSavedProgress() throws Exception {
        app.startSignedIn();
        // Seeds a watch-history entry under key 101 before the schedule is opened. The test then
        // expects playback to resume at 300 000 ms and to be set to play.
        app.server.addHistory(Prefs.getUserUuid().get(), 101, 1000);
        AppHarness.click(app.text("Jadwal"));
        AppHarness.click(app.scrollToText("Pedang Senja"));
        AppHarness.click(app.text("Lanjut Eps 1"));
        waitUri(SRC);
        assertEquals("Pedang Senja", f.controlBinding.titleText.getText().toString());
        assertEquals("Episode 1", f.controlBinding.episodeText.getText().toString());
        assertEquals(Arrays.asList("1", "2"), app.listTexts(R.id.streamEpisodeList));
        assertEquals(SRC + "1/480.m3u8", uri());
        assertEquals(300_000L, player().getCurrentPosition());
        assertTrue(player().getPlayWhenReady());
    }

    @Test
    public void aFailingSourceFallsBackWithAToastAndNoSourceSaysSo() throws Exception {
        open();
        // With the sources for 102 cleared, the later next-episode click ends in the dialog
        // instead of a URI.
        app.server.clearSources(102);
        // The player can't reach the address; the neomc 480p source gets its two tries first
        waitUri(SRC + "1/720");
        assertEquals("Streaming bermasalah, kualitas berubah ke: 720p", ShadowToast.getTextOfLatestToast());
        AppHarness.click(f.controlBinding.nextEpisode);
        AppHarness.idleUntil(() -> dialogText("Streaming belum ditambahkan") != null);
        assertTrue(dialogText("Streaming belum ditambahkan").isShown());
    }

    @Test
    public void picksAQualityBut1080pOnlyForPremium() throws Exception {
        open();
        // The button bound as commentButton opens the menu from which the quality and speed labels
        // are picked.
        AppHarness.click(f.controlBinding.commentButton);
        AppHarness.click(dialogText("720p"));
        assertEquals(SRC + "1/720.m3u8", uri());
        AppHarness.click(f.controlBinding.commentButton);
        // Choosing 1080p without premium is refused with a toast, and the stored quality
        // preference stays at 3.
        AppHarness.click(dialogText("1080p"));
        assertEquals("1080P Hanya untuk pengguna premium", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Prefs.getPlaybackQuality().get());
    }

    @Test
    public void picksAPlaybackSpeed() throws Exception {
        open();
        AppHarness.click(f.controlBinding.commentButton);
        AppHarness.click(dialogText("1.5x"));
        assertEquals(1.5f, player().getPlaybackParameters().speed, 0f);
        assertEquals("1.5x", f.controlBinding.speedText.getText().toString());
    }

    @Test
    public void nextThenPreviousEpisode() throws Exception {
        open();
        // On episode 1 of two, prevEpisode is hidden; after moving on, nextEpisode is hidden
        // instead.
        assertEquals(View.INVISIBLE, f.controlBinding.prevEpisode.getVisibility());
        AppHarness.click(f.controlBinding.nextEpisode);
        waitUri(SRC + "2/");
        assertEquals("Episode 2", f.controlBinding.episodeText.getText().toString());
        assertEquals(View.INVISIBLE, f.controlBinding.nextEpisode.getVisibility());
        AppHarness.click(f.controlBinding.prevEpisode);
        waitUri(SRC + "1/");
        assertEquals("Episode 1", f.controlBinding.episodeText.getText().toString());
    }

    @Test
    public void picksAnEpisodeFromTheList() throws Exception {
        open();
        AppHarness.click(AppHarness.text(app.find(R.id.streamEpisodeList), "2"));
        waitUri(SRC + "2/");
        assertEquals("Episode 2", f.controlBinding.episodeText.getText().toString());
    }

    @Test
    public void dragDownMinimisesAndDragUpExpands() throws Exception {
        open();
        // A 900 px drag down collapses the page. The bottom container then sits 70 dp lower,
        // converted with the display density and matched within 1 px.
        drag(0, 900, PlayerFragment.STATE_COLLAPSED);
        assertEquals(PlayerFragment.STATE_COLLAPSED, state());
        assertFalse(app.activity.isPlayerExpanded);
        assertEquals(70f * f.getResources().getDisplayMetrics().density, f.binding.bottomContainer.getTranslationY(), 1f);
        drag(0, -600, R.id.expanded);
        assertEquals(R.id.expanded, state());
        assertTrue(app.activity.isPlayerExpanded);
    }

    @Test
    public void anotherEpisodeFromTheTitlePageKeepsTheOldOnesProgress() throws Exception {
        open();
        MainViewModel controller = new ViewModelProvider(app.activity).get(MainViewModel.class);
        AnimeDetail detail = controller.nowPlaying.getValue().getFirst();
        // Seeks to 400 000 ms, so switching episodes must save that position under key 101 on the
        // server.
        player().seekTo(400_000);
        // Where the title page's episode rows end: the new episode replaces the one playing
        MainViewModel.handleEpisode(controller, detail, detail.getEpisodes().get(0), null);
        waitUri(SRC + "2/");
        AppHarness.idleUntil(() -> app.server.historyProgress(Prefs.getUserUuid().get(), 101) == 400_000);
        assertEquals(400_000L, app.server.historyProgress(Prefs.getUserUuid().get(), 101));
    }

    @Test
    public void swipingTheSmallPlayerAwayClosesAndReleasesIt() throws Exception {
        open();
        // The player is collapsed first, and then a horizontal drag closes it.
        drag(0, 900, PlayerFragment.STATE_COLLAPSED);
        PlayerViewModel viewModel = f.getPlayerViewModel();
        drag(600, 0, PlayerFragment.STATE_CLOSED);
        AppHarness.idleUntil(() -> app.activity.findPlayerFragment() == null);
        assertNull(new ViewModelProvider(app.activity).get(MainViewModel.class).nowPlaying.getValue());
        // The view model has dropped its player, because the closed page released it.
        assertNull(viewModel.player);
        // A new player takes the media cache over once the old one has let it go
        AppHarness.click(app.text("Tonton"));
        waitUri(SRC + "1/");
    }
}
