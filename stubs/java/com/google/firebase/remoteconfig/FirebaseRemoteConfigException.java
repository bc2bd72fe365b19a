// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the package
// registry does not serve. Nothing is ever fetched: values come only from the defaults the app
// sets, and keys without a default read as static values.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

/** A remote config error; used as a type only, never thrown by the stand-in. */
public class FirebaseRemoteConfigException extends FirebaseException {
    private static final long serialVersionUID = 1L;

    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
