package app.ads

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch

// Fragment extension to safely navigate only on current destination
fun Fragment.navigateOnResume(direction: androidx.navigation.NavDirections) {
    val fragment = this // This refers to the Fragment instance
    // The outer scope follows the fragment, so a wait started before the view exists still
    // outlives view recreation.
    lifecycleScope.launch {
        // Safely wait for the fragment's lifecycle to hit RESUMED
        fragment.lifecycle.withResumed {
            // Work runs in the view lifecycle scope, so it is cancelled if the view is destroyed
            // before it starts.
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Check if this fragment is still the top destination in NavController
                val isCurrentDestination = when (val destination = fragment.findNavController().currentDestination) {
                    is androidx.navigation.fragment.FragmentNavigator.Destination -> destination.className == fragment::class.java.name
                    is androidx.navigation.fragment.DialogFragmentNavigator.Destination -> destination.className == fragment::class.java.name
                    else -> false
                }
                // Navigating only when the current destination matches this fragment's class
                // avoids a second navigate from a stale screen, which would fail because the
                // action is not found.
                if (isCurrentDestination) {

                    // If everything checks out, perform the navigation directly
                    fragment.findNavController().navigate(direction)
                }
            }
        }
    }
}

// Same as navigateOnResume, but the direction is built from [d] when the navigation runs
fun Fragment.navigateWithResult(d: Any?, navDirection: (Any?) -> androidx.navigation.NavDirections?) {
    val fragment = this // This refers to the Fragment instance
    lifecycleScope.launch {
        // Safely wait for the fragment's lifecycle to hit RESUMED
        fragment.lifecycle.withResumed {
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                // Check if this fragment is still the top destination in NavController
                val isCurrentDestination = when (val destination = fragment.findNavController().currentDestination) {
                    is androidx.navigation.fragment.FragmentNavigator.Destination -> destination.className == fragment::class.java.name
                    is androidx.navigation.fragment.DialogFragmentNavigator.Destination -> destination.className == fragment::class.java.name
                    else -> false
                }
                if (isCurrentDestination) {
                    // The direction is built only after the checks pass; a null direction skips
                    // navigation.
                    navDirection(d)?.let {
                        // If everything checks out, perform the navigation directly
                        fragment.findNavController().navigate(it)
                    }
                }
            }
        }
    }
}
