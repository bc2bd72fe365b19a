package ads

import android.app.Activity
import android.widget.LinearLayout

/**
 * An application that places its own ads on a screen, optionally into a container.
 */
interface AdApplication {
    /**
     * adContainer is null when the screen offers no container for ads.
     */
    fun setupAds(activity: Activity, adContainer: LinearLayout?)
}
