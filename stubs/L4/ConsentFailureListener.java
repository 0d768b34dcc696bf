// Stands in for the consent SDK's update-failure listener.
package L4;

public interface ConsentFailureListener {
    void onConsentInfoUpdateFailure(String message);
}
