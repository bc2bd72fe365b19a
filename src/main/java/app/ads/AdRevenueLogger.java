/*
 * Logs one ad impression's revenue to Firebase Analytics as an ad_impression event in USD, valued
 * at cpm / 1000 (cpm 2.5 gives 0.0025); zero or negative cpm logs nothing.
 */
package app.ads;

import android.os.Bundle;

import analytics.AnalyticsProvider;
import com.google.firebase.Firebase;

public final class AdRevenueLogger {

    public static final AdRevenueLogger instance = new AdRevenueLogger();

    public final void logAdRevenue(double cpm) {
        double valueInDollars = cpm / 1000;
        if (cpm > 0.0d) {
            Bundle params = new Bundle();
            params.putString("currency", "USD");
            params.putDouble("value", valueInDollars);
            AnalyticsProvider.getAnalytics(Firebase.INSTANCE).logEvent("ad_impression", params);
        }
    }
}
