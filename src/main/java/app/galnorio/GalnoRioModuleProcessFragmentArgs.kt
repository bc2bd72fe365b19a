/*
 * Reads the required img_uri_str string from a navigation arguments bundle into a typed holder. It
 * fails with IllegalArgumentException when the key is absent or its value is null.
 */
package app.galnorio

import android.os.Bundle

import androidx.navigation.NavArgs

data class GalnoRioModuleProcessFragmentArgs(val imgUriStr: String) : NavArgs {

    companion object {

        @JvmStatic
        @Throws(IllegalArgumentException::class)
        fun fromBundle(bundle: Bundle): GalnoRioModuleProcessFragmentArgs {
            // The class loader is set before any read, so the bundle unparcels its values with
            // this class's loader.
            bundle.classLoader = GalnoRioModuleProcessFragmentArgs::class.java.classLoader
            val __imgUriStr : String
            if (bundle.containsKey("img_uri_str")) {
                __imgUriStr = bundle.getString("img_uri_str") ?: throw IllegalArgumentException("Argument \"img_uri_str\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"img_uri_str\" is missing and does not have an android:defaultValue")
            }
            return GalnoRioModuleProcessFragmentArgs(__imgUriStr)
        }
    }
}
