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
    private final F1.K_2 controller = new F1.K_2(RuntimeEnvironment.getApplication());
    private final F1.I_2 graph = new F1.I_2(100);
    private final F1.F_2 home = new F1.F_2(1);
    private final F1.I_2 nested = new F1.I_2(200);

    {
        graph.add(home);
        graph.add(nested);
        graph.N = 1;
        controller.c = graph;
    }

    @Test
    public void deepLinkIntoAnotherGraphPopsUpToTheStart() {
        F1.O builder = new F1.O();
        new SwitchLambda(nested, 0, controller).invoke(builder);
        assertEquals(1, builder.d);
        assertTrue(builder.f);
        assertEquals(0, builder.a.g);
        assertEquals(-1, builder.a.i);
    }

    @Test
    public void deepLinkWithinTheCurrentGraphKeepsTheBackStack() {
        controller.g.add(new F1.k(home, null));
        F1.O builder = new F1.O();
        new SwitchLambda(nested, 0, controller).invoke(builder);
        assertEquals(-1, builder.d);
        assertEquals(0, builder.a.h);
    }

    @Test
    public void navigatorSubstituteGetsANewEntryWithTheArguments() {
        F1.F_2 other = new F1.F_2(2);
        F1.Y_2 navigator = new F1.Y_2(new F1.o_2(controller)) {
            @Override
            public F1.F_2 c(F1.F_2 destination, Bundle args, androidx.navigation.NavOptions navOptions) {
                return other;
            }
        };
        Bundle args = new Bundle();
        args.putLong("anime_id", 7L);
        F1.k entry = (F1.k) new SwitchLambda(navigator, 1, null).invoke(new F1.k(home, args));
        assertSame(other, entry.D);
        assertEquals(7L, entry.a().getLong("anime_id"));
        F1.k same = new F1.k(home, args);
        assertSame(same, new SwitchLambda(new F1.Y_2(new F1.o_2(controller)), 1, null).invoke(same));
    }

    @Test
    public void completionHandsTheResultOrTheCancellationToTheFuture() throws Exception {
        w.l future = new w.l();
        w.i_2 completer = new w.i_2("tag", future);
        new SwitchLambda(completer, 2, CompletableDeferredKt.CompletableDeferred("ok")).invoke(null);
        assertEquals("ok", future.D.get());
        assertNull(completer.b);

        w.l cancelled = new w.l();
        new SwitchLambda(new w.i_2("tag", cancelled), 2, null).invoke(new CancellationException());
        assertTrue(cancelled.D.isCancelled());
    }

    @Test
    public void cancelledDelayRemovesItsCallback() {
        boolean[] ran = {false};
        Runnable resume = () -> ran[0] = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(resume, 1000);
        new SwitchLambda(new S7.c_2(handler), 3, resume).invoke(null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ran[0]);
    }

    @Test
    public void navigatedEntryGoesOnTheBackStack() {
        kotlin.jvm.internal.Ref.BooleanRef navigated = new kotlin.jvm.internal.Ref.BooleanRef();
        F1.k entry = new F1.k(home, null);
        new MixedLambda(navigated, controller, home, new Bundle(), 0).invoke(entry);
        assertTrue(navigated.element);
        assertSame(entry, controller.g.x());
    }
}
