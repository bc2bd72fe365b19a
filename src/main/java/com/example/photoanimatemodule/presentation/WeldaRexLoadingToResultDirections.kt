/*
 * Builds the navigation action from the loading screen to the result screen, carrying an optional
 * files path, and exposes it through one shared factory instance.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.photoanimatemodule.R.id as ResourceIds

object WeldaRexLoadingToResultDirections {

    val factory = ActionFactory()

    class ActionFactory {
        fun create(filesPath: String?): NavDirections =
            WeldaRexActionLoadingToResult(filesPath)
    }

    data class WeldaRexActionLoadingToResult(
        val filesPath: String?
    ) : NavDirections {
        override val actionId: Int = ResourceIds.photo_animate_action_loading_to_result

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null filesPath is still written, so the key exists with a null value.
                putString("files_path", filesPath)
            }
    }
}
