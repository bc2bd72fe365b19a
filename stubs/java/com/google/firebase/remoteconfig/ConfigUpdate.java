// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config), which the package
// registry does not serve. Nothing is ever fetched: values come only from the defaults the app
// sets, and keys without a default read as static values.
package com.google.firebase.remoteconfig;

/** A real-time config update; used as a type only, never created by the stand-in. */
public abstract class ConfigUpdate {
}
