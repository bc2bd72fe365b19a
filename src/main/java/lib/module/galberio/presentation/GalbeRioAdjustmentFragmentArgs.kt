/*
 * Carries the one required uri string for the adjustment screen as navigation arguments,
 * converting it to and from a Bundle or a SavedStateHandle under the key "uri". The factories
 * reject a missing key or a null value with IllegalArgumentException, so a round trip through
 * toBundle and fromBundle, or toSavedStateHandle and fromSavedStateHandle, gives back an equal
 * instance.
 */
package lib.module.galberio.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalbeRioAdjustmentFragmentArgs(
    val uri: String
) : NavArgs {

    companion object {
        /**
         * Reads "uri" from the bundle. An absent key and a key that maps to null both throw, and
         * no default is substituted.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalbeRioAdjustmentFragmentArgs {
            // Sets the loader before any read so that values can be unparcelled with this module's
            // classes.
            bundle.setClassLoader(GalbeRioAdjustmentFragmentArgs::class.java.classLoader)
            val __res_uri: String
            if (bundle.containsKey("uri")) {
                __res_uri = bundle.getString("uri") ?: throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }

            return GalbeRioAdjustmentFragmentArgs(__res_uri)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalbeRioAdjustmentFragmentArgs {
            val __res_uri: String?
            if (savedStateHandle.contains("uri")) {
                __res_uri = savedStateHandle["uri"]
                if (__res_uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }

            return GalbeRioAdjustmentFragmentArgs(__res_uri)
        }
    }

    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("uri", this.uri)
        return __result
    }

    /**
     * Builds a new handle on each call, so changes to it do not reach this args object.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["uri"] = this.uri
        return __result
    }
}
