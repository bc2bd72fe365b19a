// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the package registry does
// not serve. No network: anonymous sign-in makes a local user with a random uid, kept in memory
// for the life of the process, and its ID token is a string made from that uid.
package com.google.firebase.auth;

/** The result of a sign-in. */
public interface AuthResult {
    FirebaseUser getUser();
}
