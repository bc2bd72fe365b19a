package app.ads

import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections

/**
 * Navigates with the directions that [block] builds from [directions], only while this fragment is
 * the current destination (see navigateOnResume), so a second tap or a late callback cannot
 * navigate from a screen that was already left.
 */
fun <T> Fragment.safeNavigateTo(directions: T, block: T.() -> NavDirections) {
    // The directions are built right away, even when the navigation is then skipped.
    navigateOnResume(directions.block())
}

/** The same as [Fragment.safeNavigateTo], with the fragment passed first. */
@JvmName("safeNavigateToFragment")
fun <T> safeNavigateTo(fragment: Fragment, directions: T, block: T.() -> NavDirections) {
    // JvmName gives this function its own JVM name. Both functions would otherwise compile to the
    // same static signature (Fragment, Object, Function1).
    fragment.safeNavigateTo(directions, block)
}
