// Stands in for the ads SDK's full-screen content callback.
package ads;

public abstract class FullScreenCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(String message) {
    }
}
