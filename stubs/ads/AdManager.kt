// Stands in for the app's rewarded-ad holder. No ad server is reached, so no rewarded ad ever
// loads and rewardedAd stays null (callers then take their countdown path).
package ads

import com.google.android.gms.ads.rewarded.RewardedAd

object AdManager {
    var rewardedAd: RewardedAd? = null
        private set
}
