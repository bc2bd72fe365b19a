package lib.module.galberio.presentation

import android.os.Bundle
import galberio.resources.ViewIds
import androidx.navigation.NavDirections as k_2

abstract class GalbeRioQueueStatusDirections {
    /**
     * Navigation action that passes responseStatus under the key "response_status"; the key must
     * match what the receiving screen reads.
     */
    data class ActionGalbeRioQueueStatusFragmentToGalbeRioQueueFragment(val responseStatus: String):k_2 {
        override val actionId: Int = ViewIds.action_galbeRioQueueStatusFragment_to_galbeRioQueueFragment

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("response_status", this.responseStatus)
            return result
        }
    }

    companion object {
        /**
         * Returns the action as k_2, so the concrete data class stays hidden from callers.
         */
        fun toQueueAction(responseStatus: String): k_2 {
            return ActionGalbeRioQueueStatusFragmentToGalbeRioQueueFragment(responseStatus)
        }
    }
}
