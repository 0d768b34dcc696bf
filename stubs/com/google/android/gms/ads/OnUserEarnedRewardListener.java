// Stands in for the ads SDK's OnUserEarnedRewardListener (called once a rewarded ad grants its reward).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem reward);
}
