// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which the package
// registry does not serve. No network: the consent info update succeeds at once with status
// NOT_REQUIRED, so canRequestAds() is true afterwards; a loaded form is dismissed without error.
package com.google.android.ump;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;

/** Debug settings; kept only so callers can build them. The stand-in ignores them. */
public class ConsentDebugSettings {

    /** Debug geography values, as in the real SDK. */
    public @interface DebugGeography {
        int DEBUG_GEOGRAPHY_EEA = 1;
    }

    private final int debugGeography;
    private final List<String> testDeviceHashedIds;

    private ConsentDebugSettings(int debugGeography, List<String> testDeviceHashedIds) {
        this.debugGeography = debugGeography;
        this.testDeviceHashedIds = testDeviceHashedIds;
    }

    public static class Builder {
        private int debugGeography = 0; // the real SDK's DEBUG_GEOGRAPHY_DISABLED
        private final List<String> ids = new ArrayList<>();

        public Builder(Context context) {
        }

        public Builder setDebugGeography(int debugGeography) {
            this.debugGeography = debugGeography;
            return this;
        }

        public Builder addTestDeviceHashedId(String hashedId) {
            ids.add(hashedId);
            return this;
        }

        public ConsentDebugSettings build() {
            return new ConsentDebugSettings(debugGeography, new ArrayList<>(ids));
        }
    }
}
