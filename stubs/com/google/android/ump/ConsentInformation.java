// Stands in for the consent SDK's ConsentInformation (User Messaging Platform). No consent server
// is reached: an info update finds that consent is not required here, and reports success on the
// main thread.
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public interface ConsentInformation {

    /** The consent status values. */
    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure);

    int getConsentStatus();

    /** True once consent is not required or has been obtained. */
    boolean canRequestAds();
}

/** The one consent record of the app (see UserMessagingPlatform). */
final class LocalConsentInformation implements ConsentInformation {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile int status = ConsentStatus.UNKNOWN;

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        mainHandler.post(() -> {
            status = ConsentStatus.NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    @Override
    public int getConsentStatus() {
        return status;
    }

    @Override
    public boolean canRequestAds() {
        int current = status;
        return current == ConsentStatus.NOT_REQUIRED || current == ConsentStatus.OBTAINED;
    }
}
