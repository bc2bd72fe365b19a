/*
 * Describes the navigation action from the queue status screen to the queue screen, which carries
 * a response status string. toQueueAction creates it, and the navigation library reads its
 * actionId and arguments.
 */
package lib.module.galberio.presentation

import android.os.Bundle
import galberio.resources.ViewIds
import androidx.navigation.NavDirections

abstract class GalbeRioQueueStatusDirections {
    data class ActionGalbeRioQueueStatusFragmentToGalbeRioQueueFragment(val responseStatus: String):NavDirections {
        override val actionId: Int = ViewIds.action_galbeRioQueueStatusFragment_to_galbeRioQueueFragment

        /**
         * Computed again on each access: a new Bundle holding the status under "response_status".
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("response_status", this.responseStatus)
            return result
        }
    }

    companion object {
        /**
         * Returns the action as NavDirections, so the concrete data class stays hidden from callers.
         */
        fun toQueueAction(responseStatus: String): NavDirections {
            return ActionGalbeRioQueueStatusFragmentToGalbeRioQueueFragment(responseStatus)
        }
    }
}
