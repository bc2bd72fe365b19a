/*
 * Each call sends one ad_impression event to the default Firebase app's Analytics, with the
 * revenue as the value and USD as the currency.
 */
package ads

import androidx.core.os.bundleOf
import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/** Logs each ad impression's revenue (USD) to Firebase Analytics. */
object RevenueTracker {
    fun track(revenue: Double) {
        Firebase.analytics.logEvent(
            FirebaseAnalytics.Event.AD_IMPRESSION,
            bundleOf(FirebaseAnalytics.Param.VALUE to revenue, FirebaseAnalytics.Param.CURRENCY to "USD")
        )
    }
}
