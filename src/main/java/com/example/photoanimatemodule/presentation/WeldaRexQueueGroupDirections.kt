/*
 * Defines two navigation actions from the queue group screens. One leads to the result screen with
 * an optional files path. The other leads to the queue screen with a response status string. Both
 * are created through one shared factory.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import com.example.photoanimatemodule.R.id as ResourceIds

object WeldaRexQueueGroupDirections {

    val factory = ActionFactory()

    class ActionFactory {
        fun toResult(filesPath: String?): NavDirections =
            ActionWeldaRexQueueGroupFragmentToWeldaRexResultFragment(filesPath)

        // responseStatus is stored as a plain string; the queue group fragment passes an enum name
        // here, for example "TIME_OUT".
        fun toQueue(responseStatus: String): NavDirections =
            ActionWeldaRexQueueStatusFragmentToWeldaRexQueueFragment(responseStatus)
    }

    data class ActionWeldaRexQueueGroupFragmentToWeldaRexResultFragment(
        val filesPath: String?
    ) : NavDirections {
        override val actionId: Int =
            ResourceIds.action_weldaRexQueueGroupFragment_to_weldaRexResultFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                // A null filesPath is kept as a null value under the key, not left out.
                putString("files_path", filesPath)
            }
    }

    data class ActionWeldaRexQueueStatusFragmentToWeldaRexQueueFragment(
        val responseStatus: String
    ) : NavDirections {
        override val actionId: Int =
            ResourceIds.action_weldaRexQueueStatusFragment_to_weldaRexQueueFragment

        override val arguments: Bundle
            get() = Bundle().apply {
                putString("response_status", responseStatus)
            }
    }
}
