package util;

import android.view.View;

import kotlinx.coroutines.Job;

/** ViewUtils.showViews and job cancelling under the name the stream adapter uses. */
public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void showViews(View... views) {
        ViewUtils.showViews(views);
    }

    public static void cancel(Job job) {
        job.cancel(null);
    }
}
