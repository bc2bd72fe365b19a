/*
 * Holds the single required uri navigation argument and rebuilds it from a Bundle.
 */
package app.photo.args

import android.os.Bundle
import t9.ProcessState

data class WeldaRexAdjustmentFragmentArgs(

    val uri: String
) : ProcessState {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeldaRexAdjustmentFragmentArgs {
            bundle.classLoader = WeldaRexAdjustmentFragmentArgs::class.java.classLoader
            // A missing key and a key stored with a null value are checked separately, and each
            // throws IllegalArgumentException with its own message, so no args object is built
            // without a non-null uri.
            if (!bundle.containsKey("uri")) {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }
            val uri : String? = bundle.getString("uri")
            if (uri == null) {
                throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
            }
            return WeldaRexAdjustmentFragmentArgs(uri = uri)
        }
    }
}
