/*
 * Builds the navigation directions from the operation screen to the result screen, carrying the
 * saved image path as the only argument. createAction on the companion wraps the path in an
 * OperationToResultAction whose actionId and arguments describe the move.
 */
package lib.module.selvizo.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.module.selvizo.R

abstract class OperationNavActions {

    data class OperationToResultAction(val savedPath: String) : NavDirections {
        override val actionId: Int = R.id.camera_templatesAction_camera_templatescameratemplatesoperationfragment_to_camera_templatescameratemplatesresultfragment

        /**
         * A new Bundle is built on every read, so changes to one returned Bundle never reach later
         * reads.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("saved_path", this@OperationToResultAction.savedPath)
            }

        /**
         * Overrides the data-class default text; equality and hashing still depend only on
         * savedPath.
         */
        override fun toString(): String =
            "SelviZoActionCameraTemplatescameratemplatesoperationfragmentToCameraTemplatescameratemplatesresultfragment(savedPath=$savedPath)"
    }

    companion object OperationNavActionsFactory {
        fun createAction(savedPath: String): NavDirections {
            return OperationToResultAction(savedPath)
        }
    }
}
