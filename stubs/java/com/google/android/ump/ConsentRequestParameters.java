// Stand-in for Google UMP (com.google.android.ump:user-messaging-platform), which the package
// registry does not serve. No network: the consent info update succeeds at once with status
// NOT_REQUIRED, so canRequestAds() is true afterwards; a loaded form is dismissed without error.
package com.google.android.ump;

/** Request parameters; the stand-in only carries them. */
public class ConsentRequestParameters {
    private final ConsentDebugSettings debugSettings;

    private ConsentRequestParameters(ConsentDebugSettings debugSettings) {
        this.debugSettings = debugSettings;
    }

    public static class Builder {
        private ConsentDebugSettings debugSettings;

        public Builder() {
        }

        public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
            this.debugSettings = debugSettings;
            return this;
        }

        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(debugSettings);
        }
    }
}
