/*
 * Logs a remote_key menu_click event to Firebase Analytics for one tag, carrying the premium,
 * ad-unit and enable flags exactly as the caller passes them.
 */
package app.ads;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import analytics.AnalyticsProvider;
import androidx.core.os.BundleKt;
import com.google.firebase.Firebase;
import kotlin.Pair;
import runtime.util.PairUtilsKt;
import kotlin.Unit;

public final class RemoteKeyTracker {
    public final String tag;

    public RemoteKeyTracker(String tag) {
        this.tag = tag;
    }

    public final void logRemoteKeyState(boolean isPremium, boolean isAdUnitValid, Boolean isIpScoreValid, boolean isEnable) {
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics(Firebase.INSTANCE);
        Bundle bundle = BundleKt.bundleOf(new Pair[]{
                PairUtilsKt.pairOf("from", "remote_key"),
                PairUtilsKt.pairOf("tag", this.tag),
                PairUtilsKt.pairOf("is_ad_unit_valid", isAdUnitValid),
                PairUtilsKt.pairOf("is_premium", isPremium),
                PairUtilsKt.pairOf("is_enable", isEnable)
        });

        // isIpScoreValid has three states: null leaves the ip_score_valid key out of the event,
        // while true or false adds it, so an absent key means something different from false.
        if (isIpScoreValid != null) {
            bundle.putBoolean("ip_score_valid", isIpScoreValid);
        }

        Unit unit = Unit.INSTANCE;

        analytics.logEvent("menu_click", bundle);
    }
}
