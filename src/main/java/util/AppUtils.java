package util;

import ixrerio.app.ixrerio.singleton.MyApp;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/**
 * Reaches the running application, builds lazy values and cancels jobs for code outside the
 * activities.
 */
public final class AppUtils {
    private AppUtils() {
    }

    /** The application, set when it is created; its mainActivity and currentActivity may be null. */
    public static MyApp getApp() {
        return MyApp.instance;
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return LazyKt.lazy(initializer);
    }

    public static void cancelJob(Job job) {
        job.cancel(null);
    }
}
