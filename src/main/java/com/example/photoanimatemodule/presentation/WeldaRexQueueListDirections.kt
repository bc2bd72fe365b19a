/*
 * Builds the navigation action from the queue list screen to the result screen, carrying an
 * optional files path under "files_path", and exposes it through one shared factory instance.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.photoanimatemodule.R.id as ResourceIds

object WeldaRexQueueListDirections {

    val factory = ActionFactory()

    class ActionFactory {
        fun toResult(filesPath: String?): NavDirections =
            ActionWeldaRexQueueListFragmentToWeldaRexResultFragment(filesPath)
    }

    data class ActionWeldaRexQueueListFragmentToWeldaRexResultFragment(
        val filesPath: String?
    ) : NavDirections {
        override val actionId: Int =
            ResourceIds.action_weldaRexQueueListFragment_to_weldaRexResultFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null filesPath still creates the key, holding a null value.
                putString("files_path", filesPath)
            }
    }
}
