/*
 * Passes one required, non-null string under the key "response_status" between navigation
 * destinations, converting it to and from a Bundle or a SavedStateHandle; both factories throw
 * IllegalArgumentException when the key is missing or holds null.
 */
package lib.module.galberio.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalbeRioQueueListFragmentArgs(val responseStatus: String) : NavArgs {
    companion object {
        /**
         * Checks containsKey before getString because getString returns null both for an absent
         * key and for a stored null; the check gives each case its own error message.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalbeRioQueueListFragmentArgs = GalbeRioQueueListFragmentArgs(
            bundle.apply { classLoader = GalbeRioQueueListFragmentArgs::class.java.classLoader }
                .let { if (it.containsKey("response_status")) it.getString("response_status") else throw IllegalArgumentException("Required argument \"response_status\" is missing and does not have an android:defaultValue") }
                    ?: throw IllegalArgumentException("Argument \"response_status\" is marked as non-null but was passed a null value.")
        )
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalbeRioQueueListFragmentArgs = GalbeRioQueueListFragmentArgs(
            savedStateHandle.run {
                if (contains("response_status")) {
                    get<String?>("response_status")
                        ?: throw IllegalArgumentException("Argument \"response_status\" is marked as non-null but was passed a null value")
                } else throw IllegalArgumentException("Required argument \"response_status\" is missing and does not have an android:defaultValue")
            }
        )
    }
    /**
     * Writes the same key that both factories read, so their output parses back without throwing.
     */
    fun toBundle() = Bundle().apply { putString("response_status", responseStatus) }
    fun toSavedStateHandle() = SavedStateHandle().apply { set("response_status", responseStatus) }
}
