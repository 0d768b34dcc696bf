// Stands in for Google sign-in's GoogleSignInClient. No Google account service is reached: the
// sign-in intent carries the device's account (deviceAccount); the host returns that intent as the
// activity result when the user picks it, or RESULT_CANCELED with no data when the user backs out
// (GoogleSignIn.getSignedInAccountFromIntent reads the result). The constructor takes what the
// client's API base takes (context, activity, API, options, settings).
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignInClient {
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    static final String EXTRA_EMAIL = "googleSignInAccount.email";
    static final String EXTRA_NAME = "googleSignInAccount.displayName";
    static final String EXTRA_ID = "googleSignInAccount.id";
    static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";

    /** The one account on this device that the picker offers. */
    public static GoogleSignInAccount deviceAccount =
            new GoogleSignInAccount("pengguna@example.com", "Pengguna", "100000000000000000001", "id-token-100000000000000000001");

    public final Context context;
    public final GoogleSignInOptions options;

    public GoogleSignInClient(Context context, Activity activity, Api api, GoogleSignInOptions options,
            GoogleApi.Settings settings) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        GoogleSignInAccount account = deviceAccount;
        return new Intent(ACTION_SIGN_IN)
                .putExtra(EXTRA_EMAIL, account.getEmail())
                .putExtra(EXTRA_NAME, account.getDisplayName())
                .putExtra(EXTRA_ID, account.getId())
                .putExtra(EXTRA_ID_TOKEN, account.getIdToken());
    }

    public Task<Void> signOut() {
        GoogleSignIn.signOut();
        return Tasks.forResult(null);
    }
}
