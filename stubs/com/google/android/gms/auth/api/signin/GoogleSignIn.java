// Stands in for Google sign-in's GoogleSignIn: reads the account that a sign-in result carries
// (see GoogleSignInClient; no Google account service is reached) and keeps the last one.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED: the user backed out of the picker. */
    static final int SIGN_IN_CANCELLED = 12501;

    private static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** The account that a sign-in result carries; fails with an ApiException when it was cancelled. */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(GoogleSignInClient.EXTRA_ID) == null) {
            return Tasks.forException(new ApiException(new Status(data == null ? SIGN_IN_CANCELLED : CommonStatusCodes.INTERNAL_ERROR)));
        }
        signedIn = new GoogleSignInAccount(data.getStringExtra(GoogleSignInClient.EXTRA_EMAIL),
                data.getStringExtra(GoogleSignInClient.EXTRA_NAME), data.getStringExtra(GoogleSignInClient.EXTRA_ID),
                data.getStringExtra(GoogleSignInClient.EXTRA_ID_TOKEN));
        return Tasks.forResult(signedIn);
    }

    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    static synchronized void signOut() {
        signedIn = null;
    }
}
