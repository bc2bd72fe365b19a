/*
 * Navigation arguments and directions of the makeup result screen: the required image uri string
 * in, and the action back to the home screen out.
 */
package navigation

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavArgs
import androidx.navigation.NavDirections
import com.example.makeupmodule.R

/** Arguments of the makeup result screen: the saved picture's uri. */
data class MakeUpResultFragmentArgs(val imageUri: String) : NavArgs {
    /**
     * fromBundle throws IllegalArgumentException when "imageUri" is absent or null.
     */
    companion object {
        /**
         * This lets Java callers reach fromBundle as a static method.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MakeUpResultFragmentArgs(
            requireNotNull(bundle.getString("imageUri")) { "Required argument \"imageUri\" is missing" })
    }
}

object MakeUpResultFragmentDirections {
    /**
     * The action carries no arguments.
     */
    fun actionMakeUpResultFragmentToMakeUpHomeFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_makeUpResultFragment_to_makeUpHomeFragment)
}
