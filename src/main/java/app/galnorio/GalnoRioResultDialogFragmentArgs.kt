/*
 * Reads three required string arguments from a navigation bundle into a typed holder: result_uri,
 * original_uri and result_file_path. The keys are checked in that order. The first key that is
 * missing or holds null stops parsing with an IllegalArgumentException that names it.
 */
package app.galnorio

import android.os.Bundle

import androidx.navigation.NavArgs

data class GalnoRioResultDialogFragmentArgs(val resultUri: String, val originalUri: String, val resultFilePath: String) : NavArgs {

    companion object {

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): GalnoRioResultDialogFragmentArgs {
            bundle.classLoader = GalnoRioResultDialogFragmentArgs::class.java.classLoader
            val __resultUri : String
            // Checking containsKey first separates an absent key from one stored as null, so each
            // case gets its own message; an empty string that is present is accepted.
            if (bundle.containsKey("result_uri")) {
                __resultUri = bundle.getString("result_uri") ?: throw IllegalArgumentException("Argument \"result_uri\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"result_uri\" is missing and does not have an android:defaultValue")
            }
            val __originalUri : String
            if (bundle.containsKey("original_uri")) {
                __originalUri = bundle.getString("original_uri") ?: throw IllegalArgumentException("Argument \"original_uri\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"original_uri\" is missing and does not have an android:defaultValue")
            }
            val __resultFilePath : String
            if (bundle.containsKey("result_file_path")) {
                __resultFilePath = bundle.getString("result_file_path") ?: throw IllegalArgumentException("Argument \"result_file_path\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"result_file_path\" is missing and does not have an android:defaultValue")
            }
            // Constructor order is result, original, then file path, matching the property order.
            return GalnoRioResultDialogFragmentArgs(__resultUri, __originalUri, __resultFilePath)
        }
    }
}
