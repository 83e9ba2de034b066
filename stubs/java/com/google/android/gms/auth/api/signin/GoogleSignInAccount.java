// Plain stand-in for Google Sign-In (Play services), a service that can't be had here.
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id;
    private final String idToken;

    GoogleSignInAccount(String id, String idToken) {
        this.id = id;
        this.idToken = idToken;
    }

    public String getId() {
        return id;
    }

    /** Null unless the sign-in asked for an id token. */
    public String getIdToken() {
        return idToken;
    }
}
