// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the package registry does
// not serve. No network: anonymous sign-in makes a local user with a random uid, kept in memory
// for the life of the process, and its ID token is a string made from that uid.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.UUID;

/** The process-wide auth instance. */
public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    /**
     * Unlike the real SDK, the user is not kept across app restarts.
     */
    private volatile FirebaseUser currentUser;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** The signed-in user, or null before the first signInAnonymously. */
    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    /**
     * Signs in at once. As in the real SDK, a user already signed in anonymously is kept;
     * otherwise a new one with a random uid becomes the current user.
     */
    public synchronized Task<AuthResult> signInAnonymously() {
        FirebaseUser user = currentUser;
        if (user == null) {
            user = new FirebaseUser(UUID.randomUUID().toString().replace("-", ""));
            currentUser = user;
        }
        final FirebaseUser signedIn = user;
        return Tasks.forResult(new AuthResult() {
            @Override
            public FirebaseUser getUser() {
                return signedIn;
            }
        });
    }
}
