package helper

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import extensions.runWithContext

/** Helpers a module activity and its screens share. */
class ActivityHelper(private val activity: FragmentActivity) {

    /**
     * Starts the activity's navigation: its NavHostFragment becomes the primary navigation
     * fragment, so the system back button steps back through the module's screens.
     */
    fun start() {
        val fm = activity.supportFragmentManager
        // Does nothing when no NavHostFragment is attached yet, for example before the layout has
        // inflated it.
        val host = fm.fragments.firstOrNull { it is NavHostFragment } ?: return
        // commit is asynchronous; the host becomes primary only once the pending transaction runs.
        fm.beginTransaction().setPrimaryNavigationFragment(host).commit()
    }

    companion object {
        /** Runs the block with the fragment's context; nothing while the fragment is detached. */
        fun runWithContext(fragment: Fragment, block: (Context) -> Unit) = fragment.runWithContext(block)
    }
}
