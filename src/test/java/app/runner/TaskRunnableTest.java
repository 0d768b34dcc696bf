/*
 * Robolectric tests of TaskRunnable, whose second constructor argument picks the job. Kind 0
 * notifies Media3 listener holders, kind 2 delivers a synchronous activity result to a
 * ResultRegistry, and kind 3 turns a send failure into a result. Each test builds the runnable
 * with its inputs, calls run() directly on the test thread, and then inspects the holders or the
 * registry's maps.
 */
package app.runner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.IntentSender;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

import app.callback.CallbackEntry;
import app.registry.ResultRegistry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TaskRunnableTest {
    @Test
    public void eventReachesLiveListenersWithItsFlag() {
        media3util.ListenerHolder live = new media3util.ListenerHolder("live");
        media3util.ListenerHolder released = new media3util.ListenerHolder("released");
        // A holder marked released must be skipped.
        released.released = true;
        CopyOnWriteArraySet<media3util.ListenerHolder> holders = new CopyOnWriteArraySet<>(List.of(live, released));
        List<Object> heard = new ArrayList<>();
        ListenerSet.Event<Object> event = heard::add;
        // The first argument, 5, is the event flag; only the live holder hears the event and gets
        // 5 added to its flags.
        new TaskRunnable(5, 0, holders, event).run();
        assertEquals(List.of("live"), heard);
        assertTrue(live.notified);
        assertTrue(live.flags.build().contains(5));
        assertFalse(released.notified);
    }

    @Test
    public void synchronousResultIsParkedOrHandedToALaunchedCallback() {
        ResultRegistry registry = new ResultRegistry();
        // Request code 9 maps to "key". The stale pending entry must be removed once a fresh
        // result comes in.
        registry.keyByRequestCode.put(9, "key");
        registry.pendingResults.putString("key", "stale");
        // No callback is registered yet, so the value is parked in parsedResults.
        new TaskRunnable(9, 2, registry, new ActivityResultContract.SynchronousResult<>("value")).run();
        assertEquals("value", registry.parsedResults.get("key"));
        assertFalse(registry.pendingResults.containsKey("key"));

        List<Object> results = new ArrayList<>();
        registry.entriesByKey.put("key", new CallbackEntry(results::add, null));
        // With a callback registered and the key launched, the result goes to the callback. The
        // second run does not reach it, so only "first" is recorded.
        registry.launchedKeys.add("key");
        new TaskRunnable(9, 2, registry, new ActivityResultContract.SynchronousResult<>("first")).run();
        new TaskRunnable(9, 2, registry, new ActivityResultContract.SynchronousResult<>("second")).run();
        assertEquals(List.of("first"), results);
    }

    @Test
    public void sendFailureIsDispatchedAsACancelledResult() {
        ResultRegistry registry = new ResultRegistry();
        registry.keyByRequestCode.put(4, "send");
        IntentSender.SendIntentException failure = new IntentSender.SendIntentException("no sender");
        // The send failure must become a pending ActivityResult with result code 0
        // (RESULT_CANCELED). Its intent carries the sender-request action and the exception itself
        // as an extra.
        new TaskRunnable(4, 3, registry, failure).run();
        ActivityResult result = registry.pendingResults.getParcelable("send");
        assertEquals(0, result.getResultCode());
        assertEquals("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST", result.getData().getAction());
        assertSame(failure, result.getData().getSerializableExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION"));
    }
}
