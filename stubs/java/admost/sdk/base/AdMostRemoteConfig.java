// Stand-in for the AdMost SDK (admost.sdk), which the package registry does not serve. It shows
// no ads and makes no network calls: remote config has no values, so each getter returns the default it is given.
package admost.sdk.base;

/** AdMost's remote config; empty in the stand-in. */
public class AdMostRemoteConfig {
    private static final AdMostRemoteConfig INSTANCE = new AdMostRemoteConfig();

    private AdMostRemoteConfig() {
    }

    public static AdMostRemoteConfig getInstance() {
        return INSTANCE;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return defaultValue;
    }

    public long getLong(String key, long defaultValue) {
        return defaultValue;
    }

    public String getString(String key, String defaultValue) {
        return defaultValue;
    }
}
