// Stands in for Google sign-in's Auth API constants (play-services-auth is not on the class path).
package com.google.android.gms.auth.api;

import com.google.android.gms.common.api.Api;

public final class Auth {
    public static final Api GOOGLE_SIGN_IN_API = new Api("Auth.GOOGLE_SIGN_IN_API");

    private Auth() {
    }
}
