// Stand-in for Firebase Auth (com.google.firebase:firebase-auth), which the package registry does
// not serve. No network: anonymous sign-in makes a local user with a random uid, kept in memory
// for the life of the process, and its ID token is a string made from that uid.
package com.google.firebase.auth

import com.google.firebase.Firebase

/** The process-wide [FirebaseAuth] (compiled as AuthKt.getAuth(Firebase)). */
val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
