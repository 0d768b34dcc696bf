/*
 * Builds an asynchronous Handler on the main looper once, when the object is initialised, and
 * wraps it in a HandlerContext. API 28 and newer use the createAsync factory, and older versions
 * use the three-argument constructor.
 */
package handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

object MainThreadHandler {

    /**
     * A failure while creating the handler or the context leaves impl null instead of failing
     * class initialisation.
     */
    private val impl: coroutines.HandlerContext? = try {
        coroutines.HandlerContext(createHandler(Looper.getMainLooper()))
    } catch (t: Throwable) {
        null
    }

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * Creates an asynchronous [Handler] for the given looper, using reflection where
     * no public API for it exists.
     */
    @Suppress("DEPRECATION")
    fun createHandler(mainLooper: Looper): Handler {
        // getDeclaredMethod throws NoSuchMethodException if createAsync is absent, and that
        // exception is not caught here.
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            return method.invoke(null, mainLooper) as Handler
        }

        val ctor: Constructor<Handler>
        try {
            // Parameters are Looper, Callback and primitive boolean; the boolean is the async
            // flag.
            ctor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                java.lang.Boolean.TYPE
            )
        } catch (t: NoSuchMethodException) {
            // Without that constructor, an ordinary synchronous Handler is returned.
            return Handler(mainLooper)
        }

        // A null callback and TRUE make the handler's messages asynchronous.
        return ctor.newInstance(mainLooper, null, java.lang.Boolean.TRUE)
    }
}
