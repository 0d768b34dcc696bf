// Stands in for the app's rewarded-ad callback: once the ad is closed it runs the reward task. No
// rewarded ad ever loads here, so it is never called.
package ads;

import android.app.Activity;

import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RewardedAdCallback extends FullScreenContentCallback {
    private final Function0<Unit> task;

    public RewardedAdCallback(Function0<Unit> task, Activity activity, int kind) {
        this.task = task;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        task.invoke();
    }
}
