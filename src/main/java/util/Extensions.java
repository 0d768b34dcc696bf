package util;

import kotlinx.coroutines.Job;

/** Job cancelling and ViewUtils.dpToPx under the name the player's event handler uses. */
public final class Extensions {
    private Extensions() {
    }

    public static void cancelJob(Job job) {
        job.cancel(null);
    }

    public static float dpToPx(int dp) {
        return ViewUtils.dpToPx(dp);
    }
}
