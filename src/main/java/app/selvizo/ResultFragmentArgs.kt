/*
 * Rebuilds ResultFragment's single required argument, the saved file path, from a Bundle.
 */
package app.selvizo

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Arguments for ResultFragment
 */
data class ResultFragmentArgs(
    val savedPath: String
) : NavArgs {
    override fun toString(): String = "SelviZoResultFragmentArgs(savedPath=$savedPath)"

    companion object {
        /**
         * Create from Bundle (standard Navigation pattern)
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ResultFragmentArgs {
            bundle.classLoader = ResultFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("saved_path")) {
                throw IllegalArgumentException("Required argument \"saved_path\" is missing and does not have an android:defaultValue")
            }
            // Fails in either case: when the key is absent, or when it is present but maps to
            // null.
            val savedPath = bundle.getString("saved_path")
                ?: throw IllegalArgumentException("Argument \"saved_path\" is marked as non-null but was passed a null value.")
            return ResultFragmentArgs(savedPath)
        }
    }
}
