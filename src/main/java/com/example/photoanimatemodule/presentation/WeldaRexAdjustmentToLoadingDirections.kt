/*
 * Builds the navigation action that moves from the adjustment screen to the loading screen,
 * carrying an image URI string and a destination URL string, and exposes it through one shared
 * factory instance.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.photoanimatemodule.R.id as ResourceIds

object WeldaRexAdjustmentToLoadingDirections {

    val factory = ActionFactory()

    class ActionFactory {
        fun create(uri: String, destUrl: String): NavDirections =
            WeldaRexActionAdjustmentToLoading(uri, destUrl)
    }

    data class WeldaRexActionAdjustmentToLoading(
        val uri: String,
        val destUrl: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.photo_animate_action_adjustment_to_loading

        /**
         * A new Bundle is built on each read, so changing uri or destUrl on a copy never alters a
         * Bundle already handed out.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("uri", uri)
                putString("dest_url", destUrl)
            }
    }
}
