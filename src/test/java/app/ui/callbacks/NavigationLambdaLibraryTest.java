/*
 * Unit tests of SwitchLambda and MixedLambda against the navruntime, concurrentfutures and
 * coroutines types. The instance initializer builds graph 100 holding home (1) and nested graph
 * 200, with start destination 1, and sets it on the controller. The second SwitchLambda
 * constructor argument picks which case runs. Each test invokes one case and checks the options
 * builder's fields, the returned entry, the future's state, the handler's queue or the
 * controller's back stack.
 */
package app.ui.callbacks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.concurrent.CancellationException;

import kotlinx.coroutines.CompletableDeferredKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The library cases of SwitchLambda (0 navOptions of a deep link, 1 a navigator's entry, 2 a future's
 * completion, 3 a cancelled delay) and MixedLambda (0 a navigated entry put on the back stack).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NavigationLambdaLibraryTest {
    private final navruntime.NavController controller = new navruntime.NavController(RuntimeEnvironment.getApplication());
    private final navruntime.NavGraph graph = new navruntime.NavGraph(100);
    private final navruntime.NavDestination home = new navruntime.NavDestination(1);
    private final navruntime.NavGraph nested = new navruntime.NavGraph(200);

    {
        // Runs for every test instance before its test, so each test has a fresh controller and
        // graph.
        graph.add(home);
        graph.add(nested);
        graph.startDestinationId = 1;
        controller.graph = graph;
    }

    @Test
    public void deepLinkIntoAnotherGraphPopsUpToTheStart() {
        navruntime.NavOptionsBuilder builder = new navruntime.NavOptionsBuilder();
        // With an empty back stack, the options pop up to the start destination 1 with saveState
        // set, and enterAnim becomes 0 while popEnterAnim stays -1.
        new SwitchLambda(nested, 0, controller).invoke(builder);
        assertEquals(1, builder.popUpToId);
        assertTrue(builder.saveState);
        assertEquals(0, builder.builder.enterAnim);
        assertEquals(-1, builder.builder.popEnterAnim);
    }

    @Test
    public void deepLinkWithinTheCurrentGraphKeepsTheBackStack() {
        // With home already on the back stack, popUpToId stays -1, so nothing is popped.
        controller.backQueue.add(new navruntime.NavBackStackEntry(home, null));
        navruntime.NavOptionsBuilder builder = new navruntime.NavOptionsBuilder();
        new SwitchLambda(nested, 0, controller).invoke(builder);
        assertEquals(-1, builder.popUpToId);
        assertEquals(0, builder.builder.exitAnim);
    }

    @Test
    public void navigatorSubstituteGetsANewEntryWithTheArguments() {
        navruntime.NavDestination other = new navruntime.NavDestination(2);
        navruntime.Navigator navigator = new navruntime.Navigator(new navruntime.NavigatorState(controller)) {
            @Override
            public navruntime.NavDestination navigate(navruntime.NavDestination destination, Bundle args, androidx.navigation.NavOptions navOptions) {
                return other;
            }
        };
        Bundle args = new Bundle();
        args.putLong("anime_id", 7L);
        // The navigator returns another destination, so a new entry is made for it carrying the
        // same arguments.
        navruntime.NavBackStackEntry entry = (navruntime.NavBackStackEntry) new SwitchLambda(navigator, 1, null).invoke(new navruntime.NavBackStackEntry(home, args));
        assertSame(other, entry.destination);
        assertEquals(7L, entry.getArguments().getLong("anime_id"));
        navruntime.NavBackStackEntry same = new navruntime.NavBackStackEntry(home, args);
        // The base navigator substitutes no destination, and the same entry object comes back.
        assertSame(same, new SwitchLambda(new navruntime.Navigator(new navruntime.NavigatorState(controller)), 1, null).invoke(same));
    }

    @Test
    public void completionHandsTheResultOrTheCancellationToTheFuture() throws Exception {
        concurrentfutures.SafeFuture future = new concurrentfutures.SafeFuture();
        concurrentfutures.Completer completer = new concurrentfutures.Completer("tag", future);
        // A deferred already completed with "ok" hands that value to the future, and the
        // completer's future is null afterwards.
        new SwitchLambda(completer, 2, CompletableDeferredKt.CompletableDeferred("ok")).invoke(null);
        assertEquals("ok", future.delegate.get());
        assertNull(completer.future);

        concurrentfutures.SafeFuture cancelled = new concurrentfutures.SafeFuture();
        // A CancellationException cancels the future instead of completing it.
        new SwitchLambda(new concurrentfutures.Completer("tag", cancelled), 2, null).invoke(new CancellationException());
        assertTrue(cancelled.delegate.isCancelled());
    }

    @Test
    public void cancelledDelayRemovesItsCallback() {
        boolean[] ran = {false};
        Runnable resume = () -> ran[0] = true;
        Handler handler = new Handler(Looper.getMainLooper());
        // The callback is queued for one second; the case-3 lambda removes it, so idling two
        // seconds passes its time without running it.
        handler.postDelayed(resume, 1000);
        new SwitchLambda(new coroutines.HandlerContext(handler), 3, resume).invoke(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ran[0]);
    }

    @Test
    public void navigatedEntryGoesOnTheBackStack() {
        // The flag the lambda sets when it runs.
        kotlin.jvm.internal.Ref.BooleanRef navigated = new kotlin.jvm.internal.Ref.BooleanRef();
        navruntime.NavBackStackEntry entry = new navruntime.NavBackStackEntry(home, null);
        new MixedLambda(navigated, controller, home, new Bundle(), 0).invoke(entry);
        assertTrue(navigated.element);
        // The navigated entry ends up last on the controller's back queue.
        assertSame(entry, controller.backQueue.lastOrNull());
    }
}
