// Stands in for the app's rewarded-ad holder. No ad server is reached, so no rewarded ad ever
// loads and rewardedAd stays null (callers then take their countdown path).
package ads

object AdManager {
    var rewardedAd: RewardedAd? = null
        private set
}
