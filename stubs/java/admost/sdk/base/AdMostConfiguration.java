// Stand-in for the AdMost SDK (admost.sdk), which the package registry does not serve. It shows
// no ads and makes no network calls: the configuration is only carried.
package admost.sdk.base;

import android.app.Activity;

/** Init configuration: the app id. */
public class AdMostConfiguration {
    private final String appId;

    private AdMostConfiguration(String appId) {
        this.appId = appId;
    }

    public static class Builder {
        private final String appId;

        public Builder(Activity activity, String appId) {
            this.appId = appId;
        }

        public AdMostConfiguration build() {
            return new AdMostConfiguration(appId);
        }
    }
}
