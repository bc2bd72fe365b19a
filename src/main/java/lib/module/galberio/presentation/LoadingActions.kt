package lib.module.galberio.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import galberio.resources.ViewIds

/**
 * Navigation directions from the loading screen.
 */
abstract class LoadingActions {
    companion object Factory {
        fun create(filesPath: String?): NavDirections = GalbeRioActionLoadingToResult(filesPath)
    }

    /**
     * Action from the loading screen to the result screen.
     *
     * @property filesPath The value for the argument named files_path.
     */
    data class GalbeRioActionLoadingToResult internal constructor(
        val filesPath: String?
    ): NavDirections {
        override val actionId = ViewIds.face_swap_action_loading_to_result

        /**
         * Creates a bundle for use by [NavController.navigate] with the arguments specified
         * by the action.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // filesPath may be null and is stored as null; the result screen then loads no
                // file and leaves its buttons untouched.
                result.putString("files_path", filesPath)
                return result
            }
    }
}
