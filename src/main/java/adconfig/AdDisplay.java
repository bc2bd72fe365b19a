package adconfig;

import android.app.Activity;

import androidx.lifecycle.x_2;

public interface AdDisplay extends AdBase {
    /**
     * onLoaded runs once the ad for adId has been requested and loaded.
     */
    void requestAd(Activity activity, String adId, Runnable onLoaded);
    /**
     * Same as requestAd, but delayed by delayMs milliseconds.
     */
    void scheduleAd(Activity activity, long delayMs, String adId, Runnable onLoaded);
    void displayAd(Activity activity, x_2 ad, Long trackingMs, boolean fullscreen, callback.Callback2 userEarnedReward);
}
