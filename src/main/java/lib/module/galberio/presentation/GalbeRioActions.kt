package lib.module.galberio.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import galberio.resources.ViewIds

/**
 * Navigation directions from the adjustment screen.
 */
abstract class GalbeRioActions {
    companion object Factory {
        /**
         * Builds the only action the adjustment screen defines, adjustment to loading.
         */
        fun create(uri: String, destUrl: String, destType: String): NavDirections =
            GalbeRioActionAdjustmentToLoading(uri, destUrl, destType)
    }

    /**
     * Action from the adjustment screen to the loading screen.
     *
     * @property uri The value for the argument named uri.
     * @property destUrl The value for the argument named dest_url.
     * @property destType The value for the argument named dest_type.
     */
    data class GalbeRioActionAdjustmentToLoading internal constructor(
        val uri: String,
        val destUrl: String,
        val destType: String
    ): NavDirections {
        override val actionId = ViewIds.face_swap_action_adjustment_to_loading

        /**
         * Creates a bundle for use by [NavController.navigate] with the arguments specified
         * by the action.
         */
        override val arguments: Bundle
            get() {
                // Keys use the nav graph argument names ("dest_url", "dest_type"), not the
                // property names; the receiving screen reads its arguments by these names.
                val result = Bundle()
                result.putString("uri", uri)
                result.putString("dest_url", destUrl)
                result.putString("dest_type", destType)
                return result
            }
    }
}
