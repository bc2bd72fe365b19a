/*
 * Passes an optional string under the key "files_path" between navigation destinations through a
 * Bundle or a SavedStateHandle; the key must be present, but its value may be null.
 */
package lib.module.galberio.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GalbeRioResultFragmentArgs(val filesPath: String?) : NavArgs {
    companion object {
        /**
         * Throws only when the key is absent; a key present with a null value gives filesPath =
         * null.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): GalbeRioResultFragmentArgs = GalbeRioResultFragmentArgs(bundle.apply { classLoader = GalbeRioResultFragmentArgs::class.java.classLoader }.let { if (it.containsKey("files_path")) it.getString("files_path") else throw IllegalArgumentException("Required argument \"files_path\" is missing and does not have an android:defaultValue") })
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GalbeRioResultFragmentArgs = GalbeRioResultFragmentArgs(savedStateHandle.run { if (contains("files_path")) get<String?>("files_path") else throw IllegalArgumentException("Required argument \"files_path\" is missing and does not have an android:defaultValue") })
    }
    /**
     * A null filesPath still writes the key, so fromBundle reads it back as null without throwing.
     */
    fun toBundle() = Bundle().apply { putString("files_path", filesPath) }
    fun toSavedStateHandle() = SavedStateHandle().apply { set("files_path", filesPath) }
}
