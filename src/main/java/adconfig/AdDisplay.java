package adconfig;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public interface AdDisplay extends AdBase {
    /**
     * onLoaded runs once the ad for adId has been requested and loaded.
     */
    void requestAd(Activity activity, String adId, Runnable onLoaded);
    /**
     * Same as requestAd, but delayed by delayMs milliseconds.
     */
    void scheduleAd(Activity activity, long delayMs, String adId, Runnable onLoaded);
    void displayAd(Activity activity, LifecycleOwner ad, Long trackingMs, boolean fullscreen, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> userEarnedReward);
}
