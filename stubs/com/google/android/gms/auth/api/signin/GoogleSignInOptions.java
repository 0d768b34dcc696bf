// Stands in for Google sign-in's GoogleSignInOptions, with the members the app reads: M is the
// default options (id and profile), D the scopes, E the account, F/G/H the id-token,
// server-auth-code and force-refresh flags, I the server client id, J the hosted domain, K the
// extensions, L the log session id; N-R are the profile, email, openid and games scopes.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class GoogleSignInOptions {
    public static final Scope N = new Scope("profile");
    public static final Scope O = new Scope("email");
    public static final Scope P = new Scope("openid");
    public static final Scope Q = new Scope("https://www.googleapis.com/auth/games_lite");
    public static final Scope R = new Scope("https://www.googleapis.com/auth/games");
    public static final GoogleSignInOptions M = new GoogleSignInOptions(3,
            new ArrayList<>(List.of(P, N)), null, false, false, false, null, null, new HashMap<>(), null);

    public final int version;
    public final ArrayList<Scope> D;
    public final Account E;
    public final boolean F;
    public final boolean G;
    public final boolean H;
    public final String I;
    public final String J;
    public final ArrayList<Object> K;
    public final String L;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, Object> extensions, String logSessionId) {
        this.version = version;
        this.D = scopes;
        this.E = account;
        this.F = idTokenRequested;
        this.G = serverAuthCodeRequested;
        this.H = forceCodeForRefreshToken;
        this.I = serverClientId;
        this.J = hostedDomain;
        this.K = new ArrayList<>(extensions.values());
        this.L = logSessionId;
    }

    /** The extensions keyed by their position, as the constructor takes them. */
    public static HashMap<Integer, Object> H(List<Object> extensions) {
        HashMap<Integer, Object> map = new HashMap<>();
        if (extensions != null) {
            for (int i = 0; i < extensions.size(); i++) {
                map.put(i, extensions.get(i));
            }
        }
        return map;
    }
}
