/*
 * Describes the navigation action from the queue list to the result screen, which carries an
 * optional files path. toResultAction builds it and returns it as NavDirections.
 */
package lib.module.galberio.presentation

import android.os.Bundle
import galberio.resources.ViewIds
import androidx.navigation.NavDirections

abstract class GalbeRioQueueListDirections {
    data class ActionGalbeRioQueueListFragmentToGalbeRioResultFragment(
        val filesPath: String?
    ) : NavDirections {
        override val actionId: Int = ViewIds.action_galbeRioQueueListFragment_to_galbeRioResultFragment

        /**
         * A null filesPath is still written under "files_path" as a null string, and each read
         * creates a new Bundle.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("files_path", this.filesPath)
            return result
        }
    }

    companion object {
        fun toResultAction(filesPath: String?): NavDirections {
            return ActionGalbeRioQueueListFragmentToGalbeRioResultFragment(filesPath)
        }
    }
}
