package extensions

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController

/**
 * Navigates with the directions the block builds from [directions] (a Safe-Args directions
 * object), only when the current destination has that action: a second tap, or a result that
 * arrives after the screen has moved on, does nothing instead of throwing.
 */
fun <T> Fragment.safeNavigateTo(directions: T, block: T.() -> NavDirections) {
    val navController = findNavController()
    val action = directions.block()
    // navigate would throw IllegalArgumentException for an action the current destination lacks.
    if (navController.currentDestination?.getAction(action.actionId) != null) {
        navController.navigate(action)
    }
}

/** Runs the block with the host activity while it is alive; null (block not run) otherwise. */
fun <T> Fragment.activityCallback(block: (Context) -> T): T? {
    val activity = activity ?: return null
    // A finishing or destroyed activity counts as gone, the same as a detached fragment.
    if (activity.isFinishing || activity.isDestroyed) return null
    return block(activity)
}
