// Stands in for the consent SDK's update-success listener.
package L4;

public interface ConsentUpdateListener {
    void onConsentInfoUpdateSuccess();
}
