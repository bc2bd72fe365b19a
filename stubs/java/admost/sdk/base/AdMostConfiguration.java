// Stand-in for the AdMost SDK (admost.sdk), which the package registry does not serve. It shows
// no ads and makes no network calls: the configuration is only carried.
package admost.sdk.base;

import android.app.Activity;

/** Init configuration: app id and, if set, the user's consent. */
public class AdMostConfiguration {
    private final String appId;
    private final Boolean userConsent;

    private AdMostConfiguration(String appId, Boolean userConsent) {
        this.appId = appId;
        this.userConsent = userConsent;
    }

    public static class Builder {
        private final String appId;
        private Boolean userConsent;

        public Builder(Activity activity, String appId) {
            this.appId = appId;
        }

        public Builder setUserConsent(boolean consent) {
            this.userConsent = consent;
            return this;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(appId, userConsent);
        }
    }
}
