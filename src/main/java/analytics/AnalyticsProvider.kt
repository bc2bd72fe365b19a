package analytics

import com.google.firebase.Firebase
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.analytics

/**
 * Firebase Analytics of the default Firebase app, as the ad library asks for it.
 */
object AnalyticsProvider {
    /**
     * Each accessor returns the default app's Firebase Analytics for the Firebase entry point
     * passed in.
     */
    fun firebase(firebase: Firebase): FirebaseAnalytics = firebase.analytics

    /**
     * Java calls it as AnalyticsProvider.getAnalytics, without INSTANCE.
     */
    @JvmStatic
    fun getAnalytics(firebase: Firebase): FirebaseAnalytics = firebase.analytics
}

/**
 * The same Firebase Analytics under the name the ad factories and the paywall use.
 */
object EventTracker {
    fun get(firebase: Firebase): FirebaseAnalytics = firebase.analytics

    fun getInstance(firebase: Firebase): FirebaseAnalytics = firebase.analytics
}
