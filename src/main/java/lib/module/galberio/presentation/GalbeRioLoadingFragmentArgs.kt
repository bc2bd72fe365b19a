/*
 * Packages the navigation arguments for the loading screen: a required uri, a required destUrl and
 * a destType that falls back to "IMAGE". The values are stored under the keys "uri", "dest_url"
 * and "dest_type", so the stored keys for the last two differ from the property names. Parsing
 * from a Bundle or a SavedStateHandle checks the keys in that order, so when several are bad, the
 * error names uri first.
 */
package lib.module.galberio.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalbeRioLoadingFragmentArgs(
    val uri: String,
    val destUrl: String,
    val destType: String = "IMAGE"
) : NavArgs {

    companion object {
        /**
         * Reads the three keys in order. uri and dest_url must be present and non-null, otherwise
         * IllegalArgumentException is thrown before any later key is looked at.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalbeRioLoadingFragmentArgs {
            bundle.setClassLoader(GalbeRioLoadingFragmentArgs::class.java.classLoader)
            val __res_uri: String
            if (bundle.containsKey("uri")) {
                __res_uri = bundle.getString("uri") ?: throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }

            val __res_dest_url: String
            if (bundle.containsKey("dest_url")) {
                __res_dest_url = bundle.getString("dest_url") ?: throw IllegalArgumentException("Argument \"dest_url\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"dest_url\" is missing and does not have an android:defaultValue")
            }

            val __res_dest_type: String
            // dest_type is the one optional key. When it is absent, the value becomes "IMAGE", but
            // a key that is present with a null value still throws instead of falling back.
            if (bundle.containsKey("dest_type")) {
                __res_dest_type = bundle.getString("dest_type") ?: throw IllegalArgumentException("Argument \"dest_type\" is marked as non-null but was passed a null value.")
            } else {
                __res_dest_type = "IMAGE"
            }

            return GalbeRioLoadingFragmentArgs(__res_uri, __res_dest_url, __res_dest_type)
        }

        /**
         * Mirrors fromBundle against a SavedStateHandle, with the same keys, the same required
         * checks and the same "IMAGE" default; e.g. a handle that holds only uri="a" and
         * dest_url="b" yields destType "IMAGE".
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalbeRioLoadingFragmentArgs {
            val __res_uri: String?
            if (savedStateHandle.contains("uri")) {
                __res_uri = savedStateHandle["uri"]
                if (__res_uri == null) {
                    throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
            }

            val __res_dest_url: String?
            if (savedStateHandle.contains("dest_url")) {
                __res_dest_url = savedStateHandle["dest_url"]
                if (__res_dest_url == null) {
                    throw IllegalArgumentException("Argument \"dest_url\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"dest_url\" is missing and does not have an android:defaultValue")
            }

            val __res_dest_type: String?
            if (savedStateHandle.contains("dest_type")) {
                __res_dest_type = savedStateHandle["dest_type"]
                if (__res_dest_type == null) {
                    throw IllegalArgumentException("Argument \"dest_type\" is marked as non-null but was passed a null value")
                }
            } else {
                __res_dest_type = "IMAGE"
            }

            return GalbeRioLoadingFragmentArgs(__res_uri, __res_dest_url, __res_dest_type)
        }
    }

    /**
     * Always writes all three keys, even when destType equals the default, so fromBundle never
     * needs its fallback for bundles built here.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("uri", this.uri)
        __result.putString("dest_url", this.destUrl)
        __result.putString("dest_type", this.destType)
        return __result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["uri"] = this.uri
        __result["dest_url"] = this.destUrl
        __result["dest_type"] = this.destType
        return __result
    }
}
