// Stands in for the ads SDK's FullScreenContentCallback (a full-screen ad's shown/closed calls).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }
}
