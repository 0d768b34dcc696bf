package util;

import ixrerio.app.ixrerio.singleton.MyApp;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Job;

/** AppUtils under the name the genre, home and intro screens use. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static MyApp getApp() {
        return AppUtils.getApp();
    }

    public static <T> Lazy<T> lazy(Function0<? extends T> initializer) {
        return AppUtils.lazy(initializer);
    }

    public static void cancel(Job job) {
        AppUtils.cancelJob(job);
    }
}
