package lib.module.galberio.presentation

import android.os.Bundle
import galberio.resources.ViewIds
import androidx.navigation.NavDirections as k_2

abstract class GalbeRioActionPreviewDirections {
    /**
     * Navigation action whose id comes from a() and whose arguments come from b(), under the key
     * "uri".
     */
    data class GalbeRioActionPreviewToAdjustment(val uri: String) : k_2 {
        override val actionId: Int = ViewIds.face_swap_action_preview_to_adjustment

        override val arguments: Bundle get() {
            val bundle = Bundle()
            bundle.putString("uri", this.uri)
            return bundle
        }
    }

    companion object {
        /**
         * Returns the action as k_2, so callers depend only on a() and b().
         */
        fun toAdjustment(uri: String): k_2 = GalbeRioActionPreviewToAdjustment(uri)
    }
}
