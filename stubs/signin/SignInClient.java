// Stands in for Google sign-in's client (GoogleSignInClient). No Google account service is
// reached: the sign-in intent carries the device's account (deviceAccount); the host returns that
// intent as the activity result when the user picks it, or RESULT_CANCELED with no data when the
// user backs out. getSignedInAccountFromIntent reads the result; e() signs out.
package signin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.internal.ads.jF;

import gmsapi.ApiSettings;

public final class SignInClient {
    public static final String ACTION_SIGN_IN = "signin.SIGN_IN";
    static final String EXTRA_EMAIL = "signin.email";
    static final String EXTRA_NAME = "signin.display_name";
    static final String EXTRA_ID = "signin.id";
    static final String EXTRA_ID_TOKEN = "signin.id_token";

    /** The one account on this device that the picker offers. */
    public static SignInAccount deviceAccount =
            new SignInAccount("pengguna@example.com", "Pengguna", "100000000000000000001", "id-token-100000000000000000001");

    private static SignInAccount signedIn;

    public final Context context;
    public final GoogleSignInOptions options;

    public SignInClient(Context context, Activity activity, jF api, GoogleSignInOptions options, ApiSettings settings) {
        this.context = context;
        this.options = options;
    }

    public Intent getSignInIntent() {
        SignInAccount account = deviceAccount;
        return new Intent(ACTION_SIGN_IN)
                .putExtra(EXTRA_EMAIL, account.getEmail())
                .putExtra(EXTRA_NAME, account.getDisplayName())
                .putExtra(EXTRA_ID, account.getId())
                .putExtra(EXTRA_ID_TOKEN, account.getIdToken());
    }

    /** The account that a sign-in result carries, or null when the sign-in was cancelled. */
    public static synchronized SignInAccount getSignedInAccountFromIntent(Intent data) {
        if (data == null || data.getStringExtra(EXTRA_ID) == null) {
            return null;
        }
        signedIn = new SignInAccount(data.getStringExtra(EXTRA_EMAIL), data.getStringExtra(EXTRA_NAME),
                data.getStringExtra(EXTRA_ID), data.getStringExtra(EXTRA_ID_TOKEN));
        return signedIn;
    }

    public static synchronized SignInAccount getLastSignedInAccount() {
        return signedIn;
    }

    /** Signs out. */
    public void e() {
        synchronized (SignInClient.class) {
            signedIn = null;
        }
    }
}
