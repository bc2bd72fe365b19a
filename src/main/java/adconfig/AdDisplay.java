package adconfig;

import android.app.Activity;

import androidx.lifecycle.LifecycleOwner;

public interface AdDisplay extends AdBase {
    /**
     * Shows the loaded ad for tag; onClosed runs when it closes, or at once when none can show.
     */
    void requestAd(Activity activity, String tag, Runnable onClosed);
    /**
     * Same as requestAd, but only every frequency-th call shows.
     */
    void scheduleAd(Activity activity, long frequency, String tag, Runnable onClosed);
    void displayAd(Activity activity, LifecycleOwner lifecycleOwner, Long timeoutSeconds, boolean dismissReload, kotlin.jvm.functions.Function1<? super Boolean, kotlin.Unit> onCompleted);
}
