/*
 * Builds Firebase Analytics event names by wrapping a caller-supplied name in fixed prefixes or
 * suffixes, and logs each event with no parameters. The nested MenuTracker goes through the outer
 * private logEvent.
 */
package app.ads

import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics

object AnalyticsTracker {

    private fun logEvent(eventName: String) {
        Firebase.analytics.logEvent(eventName, null)
    }

    fun logButtonClick(buttonName: String) {
        // For example, "play" is logged as "play_clicked".
        val name = "${buttonName}_clicked"
        logEvent(name)
    }

    fun logPageView(pageName: String) {
        val name = "${pageName}_seen"
        logEvent(name)
    }

    fun logToolbarClick(item: String) {
        logEvent("toolbar_$item")

    }

    fun logDrawerClick(item: String) {
        logEvent("drawer_${item}_clicked")

    }



    object MenuTracker {
        fun logHomeMenuClick(menuName: String) {
            val name = "home_${menuName}_menu_clicked"
            logEvent(name)
        }
    }


}
