package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Safe-Args arguments of the cartoonify preview and request screens: the picked image's uri
 * string, put under "uriStr" by SelectionNavigation and PreviewNavigation. The preview reads it as
 * [url], the request as [imagePath].
 */
data class PreviewNavArgs(val uriStr: String) : NavArgs {
    /**
     * Both accessors return the same uriStr, each under the name its screen reads.
     */
    val url: String get() = uriStr
    val imagePath: String get() = uriStr


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreviewNavArgs {
            // The key must match the one the navigating screens put. A missing uriStr throws
            // IllegalArgumentException rather than falling back to a default.
            bundle.classLoader = PreviewNavArgs::class.java.classLoader
            val uriStr = requireNotNull(bundle.getString("uriStr")) { "Argument \"uriStr\" is missing and does not have an android:defaultValue" }
            return PreviewNavArgs(uriStr)
        }
    }
}
