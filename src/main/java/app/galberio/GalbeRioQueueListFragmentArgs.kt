/*
 * Rebuilds the queue list screen's navigation arguments from a Bundle. It requires a non-null
 * string under "response_status" and throws IllegalArgumentException when the key is missing or
 * holds null.
 */
package app.galberio

import android.os.Bundle
import androidx.navigation.NavArgs

data class GalbeRioQueueListFragmentArgs(
    val responseStatus: String
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalbeRioQueueListFragmentArgs {
            bundle.setClassLoader(GalbeRioQueueListFragmentArgs::class.java.classLoader)
            val __responseStatus : String?
            if (bundle.containsKey("response_status")) {
                __responseStatus = bundle.getString("response_status")
                // A key that is present but holds null is rejected separately from a missing key,
                // so each failure has its own message.
                if (__responseStatus == null) {
                    throw IllegalArgumentException("Argument \"response_status\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"response_status\" is missing and does not have an android:defaultValue")
            }
            return GalbeRioQueueListFragmentArgs(__responseStatus)
        }
    }
}
