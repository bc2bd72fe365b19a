/*
 * Logs menu_click events to Firebase Analytics from the callback listener for one tag. The two
 * methods send different payloads. logCallbackClick sends four keys, with is_premium and is_enable
 * both false. logPremiumClick sends three keys, with is_premium true and no is_enable key, so a
 * reader of the event sees a missing is_enable in the premium case.
 */
package app.ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsProvider;
import androidx.core.os.BundleKt;
import com.google.firebase.Firebase;
import kotlin.Pair;
import runtime.util.PairUtilsKt;

public final class MenuClickTracker {
    public final String tag;

    public MenuClickTracker(String tag) {
        this.tag = tag;
    }

    public final void logCallbackClick() {
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics(Firebase.INSTANCE);
        Pair[] chageParams = new Pair[4];
        chageParams[0] = PairUtilsKt.pairOf("from", "callback_listener");
        chageParams[1] = PairUtilsKt.pairOf("tag", this.tag);
        Boolean bool = false;
        chageParams[2] = PairUtilsKt.pairOf("is_premium", bool);
        chageParams[3] = PairUtilsKt.pairOf("is_enable", bool);

        Bundle logEventParameters = BundleKt.bundleOf(chageParams);
        analytics.logEvent("menu_click", logEventParameters);
    }

    public final void logPremiumClick() {
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics(Firebase.INSTANCE);
        Bundle bundle = BundleKt.bundleOf(new Pair[]{
                PairUtilsKt.pairOf("from", "callback_listener"),
                PairUtilsKt.pairOf("tag", this.tag),
                PairUtilsKt.pairOf("is_premium", true)
        });

        analytics.logEvent("menu_click", bundle);
    }
}
