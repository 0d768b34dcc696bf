// Stands in for Google sign-in's Auth API constants.
package auth;

import com.google.android.gms.internal.ads.jF;

public final class Auth {
    public static final jF GOOGLE_SIGN_IN_API = new jF("Auth.GOOGLE_SIGN_IN_API");
}
