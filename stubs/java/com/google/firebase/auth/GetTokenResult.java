// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the package registry does
// not serve. No network: anonymous sign-in makes a local user with a random uid, kept in memory
// for the life of the process, and its ID token is a string made from that uid.
package com.google.firebase.auth;

/** An ID token and when it expires. */
public class GetTokenResult {
    private final String token;
    private final long expirationTimestamp;

    GetTokenResult(String token, long expirationTimestamp) {
        this.token = token;
        this.expirationTimestamp = expirationTimestamp;
    }

    public String getToken() {
        return token;
    }

    /** As in the real SDK: seconds since the epoch (not milliseconds). */
    public long getExpirationTimestamp() {
        return expirationTimestamp;
    }
}
