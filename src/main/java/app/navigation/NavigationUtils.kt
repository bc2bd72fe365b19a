package app.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController

object NavigationUtils {
    /**
     * The fragment's NavController while its current destination is currentId, else null, so a
     * second tap (or a late callback) cannot navigate from a screen that has already been left.
     */
    fun findNavControllerSafely(fragment: Fragment, @IdRes currentId: Int): NavController? {
        // findNavController throws when the fragment has no NavHost, and this method does not
        // catch that.
        val controller = fragment.findNavController()
        // A null currentDestination also gives null, so callers always null-check the result.
        return if (controller.currentDestination?.id == currentId) controller else null
    }
}
