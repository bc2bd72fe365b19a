package adcontrol

import ads.cache.AdCacheManager
import android.content.Context

/**
 * Switching ad loading off drops every cached ad, so nothing loaded before is shown afterwards.
 */
object AdsLoader {
    fun setEnabled(context: Context, enabled: Boolean) {
        // Enabling again does nothing here; only disabling changes the cache.
        if (!enabled) AdCacheManager.getInstance().clearAll()
    }
}
