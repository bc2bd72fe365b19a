// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the package registry does
// not serve. No network: anonymous sign-in makes a local user with a random uid, kept in memory
// for the life of the process, and its ID token is a string made from that uid.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** A local anonymous user. */
public class FirebaseUser {
    private static final long TOKEN_LIFETIME_SECONDS = 3600L;

    private final String uid;

    FirebaseUser(String uid) {
        this.uid = uid;
    }

    /**
     * Completes at once with a token "local.&lt;uid&gt;.&lt;issued-at seconds&gt;" that expires an hour
     * after it is issued. A new token is made on every call, whatever forceRefresh is.
     */
    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long issuedAt = System.currentTimeMillis() / 1000L;
        return Tasks.forResult(new GetTokenResult(
                "local." + uid + "." + issuedAt, issuedAt + TOKEN_LIFETIME_SECONDS));
    }
}
