/*
 * Logs an interstitial's state to Firebase Analytics as a menu_click event whose from parameter is
 * interstitial. logImpression packs the constructor's tag, frequency, frequency_counter and
 * ad_state, together with three fixed flags, into pairs. It turns them into a Bundle with bundleOf
 * and sends it; nothing is kept between calls.
 */
package app.ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsProvider;
import androidx.core.os.BundleKt;
import com.google.firebase.Firebase;
import kotlin.Pair;
import runtime.util.PairUtilsKt;

public final class InterstitialTracker {
    public final String tag;
    public final long frequency;
    public final long frequencyCounter;
    public final String adState;

    public InterstitialTracker(String tag, long frequency, long frequencyCounter, String adState) {
        this.tag = tag;
        this.frequency = frequency;
        this.frequencyCounter = frequencyCounter;
        this.adState = adState;
    }

    public final void logImpression() {
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics(Firebase.INSTANCE);
        // The array size must match the eight slots filled below, because bundleOf reads every
        // element.
        Pair[] chageParams = new Pair[8];
        chageParams[0] = PairUtilsKt.pairOf("from", "interstitial");
        chageParams[1] = PairUtilsKt.pairOf("tag", this.tag);
        chageParams[2] = PairUtilsKt.pairOf("frequency", this.frequency);
        chageParams[3] = PairUtilsKt.pairOf("frequency_counter", this.frequencyCounter);
        chageParams[4] = PairUtilsKt.pairOf("ad_state", this.adState);
        // is_premium is always false here, and is_enable and is_ad_unit_valid below are always
        // true, whatever the tracker was built with.
        Boolean bool = false;
        chageParams[5] = PairUtilsKt.pairOf("is_premium", bool);
        Boolean bool2 = true;
        chageParams[6] = PairUtilsKt.pairOf("is_enable", bool2);
        chageParams[7] = PairUtilsKt.pairOf("is_ad_unit_valid", bool2);

        Bundle logEventParameters = BundleKt.bundleOf(chageParams);
        analytics.logEvent("menu_click", logEventParameters);
    }
}
