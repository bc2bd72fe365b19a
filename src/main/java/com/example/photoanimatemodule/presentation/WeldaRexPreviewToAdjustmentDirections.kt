/*
 * Builds the navigation action from the preview screen to the adjustment screen, carrying the
 * image URI string under the "uri" key, and exposes it through one shared factory instance.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.photoanimatemodule.R.id as ResourceIds

object WeldaRexPreviewToAdjustmentDirections {

    val factory = ActionFactory()

    class ActionFactory {
        fun create(uri: String): NavDirections =
            WeldaRexActionPreviewToAdjustment(uri)
    }

    data class WeldaRexActionPreviewToAdjustment(
        val uri: String
    ) : NavDirections {
        override val actionId: Int = ResourceIds.photo_animate_action_preview_to_adjustment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("uri", uri)
            }
    }
}
