/*
 * Describes one navigation action that carries a uri string from the action preview screen to the
 * adjustment screen. Callers get it from the companion factory and pass it to the navigation
 * library.
 */
package lib.module.galberio.presentation

import android.os.Bundle
import galberio.resources.ViewIds
import androidx.navigation.NavDirections

abstract class GalbeRioActionPreviewDirections {
    data class GalbeRioActionPreviewToAdjustment(val uri: String) : NavDirections {
        override val actionId: Int = ViewIds.face_swap_action_preview_to_adjustment

        /**
         * Builds a new Bundle on every read and stores the uri under the key "uri".
         */
        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("uri", this.uri)
            return bundle
        }
    }

    companion object {
        /**
         * Returns the action as NavDirections, so callers depend only on actionId and arguments.
         */
        fun toAdjustment(uri: String): NavDirections = GalbeRioActionPreviewToAdjustment(uri)
    }
}
