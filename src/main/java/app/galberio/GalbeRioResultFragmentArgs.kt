/*
 * Reads this screen's single navigation argument from a Bundle and requires the "files_path" key
 * to be present.
 */
package app.galberio

import android.os.Bundle
import androidx.navigation.NavArgs

data class GalbeRioResultFragmentArgs(
    val filesPath: String?
) : NavArgs {

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): GalbeRioResultFragmentArgs {

            bundle.setClassLoader(GalbeRioResultFragmentArgs::class.java.classLoader)
            var filesPath: String? = null
            // Only the key's presence is checked, so a key stored with a null value still gives
            // filesPath == null, while a missing key throws.
            if (bundle.containsKey("files_path")) {
                filesPath = bundle.getString("files_path")
            }
            else {
                throw IllegalArgumentException("Required argument \"files_path\" is missing and does not have an android:defaultValue")
            }
            return GalbeRioResultFragmentArgs(filesPath)
        }
    }
}
