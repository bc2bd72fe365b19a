package lib.module.galberio.presentation

import android.os.Bundle
import galberio.resources.ViewIds
import t9.k_2

abstract class GalbeRioActionPreviewDirections {
    /**
     * Navigation action whose id comes from a() and whose arguments come from b(), under the key
     * "uri".
     */
    data class GalbeRioActionPreviewToAdjustment(val uri: String) : k_2 {
        private val actionId = ViewIds.face_swap_action_preview_to_adjustment

        override fun a(): Int = actionId

        override fun b(): Bundle {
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
