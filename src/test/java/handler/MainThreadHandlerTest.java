/*
 * Checks that MainThreadHandler.createHandler returns a handler bound to the given looper whose
 * messages are marked asynchronous.
 */
package handler;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MainThreadHandlerTest {

    @Test
    public void createsAnAsynchronousHandler() {
        Handler handler = MainThreadHandler.INSTANCE.createHandler(Looper.getMainLooper());
        assertSame(Looper.getMainLooper(), handler.getLooper());
        Message message = handler.obtainMessage(1);
        // The asynchronous flag is set on a message when the handler enqueues it, so the message
        // has to be sent before it is checked.
        handler.sendMessage(message);
        assertTrue(message.isAsynchronous());
        // Removes the queued message so it is not left in the main looper.
        handler.removeMessages(1);
    }
}
