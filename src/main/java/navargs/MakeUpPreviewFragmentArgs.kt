package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the makeup preview screen: the photo's uri. */
data class MakeUpPreviewFragmentArgs(val imageUri: String) : NavArgs {
    companion object {
        /**
         * Throws IllegalArgumentException when the bundle has no imageUri string, since there is
         * no default.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle) = MakeUpPreviewFragmentArgs(
            requireNotNull(bundle.getString("imageUri")) { "Required argument \"imageUri\" is missing" })
    }
}
