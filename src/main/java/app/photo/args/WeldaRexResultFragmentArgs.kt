/*
 * Holds the files path navigation argument, read from the files_path key of a Bundle.
 */
package app.photo.args

import android.os.Bundle
import t9.ProcessState

data class WeldaRexResultFragmentArgs(

    val filesPath: String?
) : ProcessState {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): WeldaRexResultFragmentArgs {
            bundle.classLoader = WeldaRexResultFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("files_path")) {
                throw IllegalArgumentException("Required argument \"files_path\" is missing and does not have an android:defaultValue")
            }
            // Unlike the other args classes, only the key has to be present here: a stored null is
            // accepted and kept as a null filesPath.
            val filesPath : String? = bundle.getString("files_path")
            return WeldaRexResultFragmentArgs(filesPath = filesPath)
        }
    }
}
