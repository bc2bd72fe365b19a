package com.helper.ads.library.core.utils

/**
 * A funnel event when the app goes to the background, and the same event read back later with the
 * time it was saved and the show count.
 */
object FunnelEvents {
    data class Event(val isPremium: Boolean, val isVisibleInForeground: Boolean)

    /**
     * timeSaved and showCount exist only on the read-back form.
     */
    data class PastEvent(
        val isPremium: Boolean,
        val isVisibleInForeground: Boolean,
        val timeSaved: Long,
        val showCount: Int
    )
}
