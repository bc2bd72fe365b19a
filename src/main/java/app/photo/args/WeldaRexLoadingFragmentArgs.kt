/*
 * Holds the uri and destination URL navigation arguments and rebuilds them from a Bundle, reading
 * the dest_url key into destUrl.
 */
package app.photo.args

import android.os.Bundle
import t9.ProcessState

data class WeldaRexLoadingFragmentArgs(

    val uri: String,

    val destUrl: String
) : ProcessState {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeldaRexLoadingFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read from
            // it.
            bundle.classLoader = WeldaRexLoadingFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("uri")) {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            val uri : String? = bundle.getString("uri")
            if (uri == null) {
                throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
            }
            // Checked only after uri passes, and the first absent or null value throws
            // IllegalArgumentException, so a bundle that lacks both keys reports the uri error.
            if (!bundle.containsKey("dest_url")) {
                throw IllegalArgumentException("Required argument \"dest_url\" is missing and does not have an android:defaultValue")
            }
            val destUrl : String? = bundle.getString("dest_url")
            if (destUrl == null) {
                throw IllegalArgumentException("Argument \"dest_url\" is marked as non-null but was passed a null value.")
            }
            return WeldaRexLoadingFragmentArgs(uri = uri, destUrl = destUrl)
        }
    }
}
