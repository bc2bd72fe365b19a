// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the package
// registry does not serve. Nothing is ever fetched: values come only from the defaults the app
// sets, and keys without a default read as static values.
package com.google.firebase.remoteconfig;

/** Real-time update listener; the stand-in never calls it. */
public interface ConfigUpdateListener {
    void onUpdate(ConfigUpdate configUpdate);

    void onError(FirebaseRemoteConfigException error);
}
