/*
 * Builds the navigation directions from the home screen to the operation screen, carrying a photo
 * URL plus x bias, y bias and rotation values. createAction on the companion wraps these four
 * values in a HomeToOperationAction, whose arguments getter turns them into a Bundle on demand.
 */
package lib.module.selvizo.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.module.selvizo.R

abstract class SelviZoNavActions {

    data class HomeToOperationAction(val photoUrl: String, val xBias: Float, val yBias: Float, val rotation: Float) : NavDirections {
        override val actionId: Int = R.id.camera_templatesAction_camera_templatescameratemplateshomefragment_to_camera_templatescameratemplatesoperationfragment

        /**
         * A new Bundle is built on each read. The keys are the argument names the destination
         * looks up, so renaming one here alone breaks that lookup.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("photo_url", this@HomeToOperationAction.photoUrl)
                putFloat("x_bias", this@HomeToOperationAction.xBias)
                putFloat("y_bias", this@HomeToOperationAction.yBias)
                putFloat("rotation", this@HomeToOperationAction.rotation)
            }

        override fun toString(): String =
            "SelviZoActionCameraTemplatescameratemplateshomefragmentToCameraTemplatescameratemplatesoperationfragment(photoUrl=$photoUrl, xBias=$xBias, yBias=$yBias, rotation=$rotation)"
    }

    /**
     * The companion is named, but callers can still write SelviZoNavActions.createAction(...)
     * directly.
     */
    companion object HomeNavActionsFactory {
        fun createAction(photoUrl: String, xBias: Float, yBias: Float, rotation: Float): NavDirections {
            return HomeToOperationAction(photoUrl, xBias, yBias, rotation)
        }
    }
}
