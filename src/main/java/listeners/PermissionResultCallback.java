/*
 * Logs whether the notification permission request was granted.
 */
package listeners;

import androidx.activity.result.ActivityResultCallback;

import logging.Logger;

/** Receives MainActivity's POST_NOTIFICATIONS request result and logs it. */
public final class PermissionResultCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        // Boolean.TRUE.equals counts a null result as denied.
        Logger.log(Boolean.TRUE.equals(granted) ? "Permission Granted" : "Permission Denied");
    }
}
