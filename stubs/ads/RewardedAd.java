// Stands in for the ads SDK's rewarded ad: c holds its full-screen callback (C); b() shows it.
// No such ad is ever made here (see AdManager).
package ads;

import android.app.Activity;

public final class RewardedAd {
    public final Callbacks c = new Callbacks();

    public void b(Activity activity, RewardListener listener) {
    }

    public static final class Callbacks {
        public FullScreenCallback C;
    }

    public interface RewardListener {
        void onUserEarnedReward(Object reward);
    }
}
