/*
 * Holds the required response status navigation argument, read from the response_status key of a
 * Bundle.
 */
package app.photo.args

import android.os.Bundle
import t9.ProcessState

data class WeldaRexQueueListFragmentArgs(

    val responseStatus: String
) : ProcessState {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeldaRexQueueListFragmentArgs {
            bundle.classLoader = WeldaRexQueueListFragmentArgs::class.java.classLoader
            // Throws IllegalArgumentException both when the key is absent and when it maps to
            // null, so responseStatus is never null once the object is built.
            if (!bundle.containsKey("response_status")) {
                throw IllegalArgumentException("Required argument \"response_status\" is missing and does not have an android:defaultValue")
            }
            val responseStatus : String? = bundle.getString("response_status")
            if (responseStatus == null) {
                throw IllegalArgumentException("Argument \"response_status\" is marked as non-null but was passed a null value.")
            }
            return WeldaRexQueueListFragmentArgs(
                responseStatus = responseStatus
            )
        }
    }
}
