package helpers

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Ad state shared between screens: isShowing turns true once a screen's interstitial is loaded and
 * about to be shown.
 */
object AdEventBus {
    /**
     * Starts false; a StateFlow emits only changes, so setting the same value again is not
     * re-emitted.
     */
    val isShowing = MutableStateFlow(false)
}
