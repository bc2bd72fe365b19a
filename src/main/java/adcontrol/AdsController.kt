package adcontrol

import android.content.Context
import mediation.AdManagerProvider

/**
 * Switches ad requests of the ad network on or off (a premium user gets none).
 */
object AdsController {
    fun setEnabled(context: Context, enabled: Boolean) {
        // Cached ads stay as they are here; AdsLoader drops them.
        AdManagerProvider.get().canRequestAds(enabled)
    }
}
