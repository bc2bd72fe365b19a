// Stand-in for the AdMost SDK (admost.sdk), which the package registry does not serve. It shows
// no ads and makes no network calls: init completes at once, consent reports no regulation, IAP tracking does nothing.
package admost.sdk.base;

import android.app.Activity;
import admost.sdk.listener.AdMostInitListener;
import admost.sdk.listener.AdMostPrivacyConsentListener;

/** The AdMost singleton. */
public class AdMost {
    private static final AdMost INSTANCE = new AdMost();

    private AdMost() {
    }

    public static AdMost getInstance() {
        return INSTANCE;
    }

    /** Calls listener.onInitCompleted() at once, on the calling thread. */
    public void init(AdMostConfiguration configuration, AdMostInitListener listener) {
        listener.onInitCompleted();
    }

    /** Reports at once that no privacy regulation applies ("None"). */
    public void setPrivacyConsentListener(Activity activity, AdMostPrivacyConsentListener listener) {
        listener.onRegulationReceived("None");
    }

    /** Does nothing: there is no AdMost server to report the purchase to. */
    public void trackIAP(String originalJson, String signature, String currency, double price,
            String[] tags, boolean isRestore) {
    }
}
