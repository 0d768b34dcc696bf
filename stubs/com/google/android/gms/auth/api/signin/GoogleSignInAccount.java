// Stands in for Google sign-in's GoogleSignInAccount: the email, display name, id and id token
// that the app hands to the API's register and login calls.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInAccount {
    private final String email;
    private final String displayName;
    private final String id;
    private final String idToken;

    public GoogleSignInAccount(String email, String displayName, String id, String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.id = id;
        this.idToken = idToken;
    }

    public String getEmail() {
        return email;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getId() {
        return id;
    }

    public String getIdToken() {
        return idToken;
    }
}
