package navigation

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Safe-Args arguments of the cartoonify result screen: the path of the generated cartoon, put
 * under "files_path" by RequestNavigation.
 */
data class CartonifyViewModel(val filesPath: String) : NavArgs {
    /**
     * Returns the same value as filesPath, offered as a function.
     */
    fun filePath(): String = filesPath


    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartonifyViewModel {
            bundle.classLoader = CartonifyViewModel::class.java.classLoader
            // The key is "files_path", not the property name. A missing value throws
            // IllegalArgumentException.
            val path = requireNotNull(bundle.getString("files_path")) { "Argument \"files_path\" is missing and does not have an android:defaultValue" }
            return CartonifyViewModel(path)
        }
    }
}
