// Plain stand-in for the Facebook SDK, a service that can't be had here.
// The token is made on the device at each login: "fb.<user id>.<32 random hex digits>", where the
// user id is made once per install and kept, so a server can tell the same user's logins apart
// from a new user's.
package com.facebook;

public final class AccessToken {
    private final String token;
    private final String userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public String getUserId() {
        return userId;
    }
}
