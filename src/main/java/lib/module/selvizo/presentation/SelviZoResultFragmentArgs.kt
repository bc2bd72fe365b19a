/*
 * Carries the savedPath string into the result screen and converts it to and from a Bundle or a
 * SavedStateHandle under the key saved_path. Both readers throw IllegalArgumentException when the
 * key is absent or its value is null.
 */
package lib.module.selvizo.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelviZoResultFragmentArgs(
  val savedPath: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("saved_path", this.savedPath)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("saved_path", this.savedPath)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelviZoResultFragmentArgs {
      bundle.classLoader = SelviZoResultFragmentArgs::class.java.classLoader
      val __savedPath : String?
      if (bundle.containsKey("saved_path")) {
        // getString returns null both for an absent key and for a stored null, so containsKey is
        // what separates the missing-argument error from the null-value error.
        __savedPath = bundle.getString("saved_path")
        if (__savedPath == null) {
          throw IllegalArgumentException("Argument \"saved_path\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"saved_path\" is missing and does not have an android:defaultValue")
      }
      return SelviZoResultFragmentArgs(__savedPath)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): SelviZoResultFragmentArgs
        {
      val __savedPath : String?
      if (savedStateHandle.contains("saved_path")) {
        // A key that is present with a null value passes contains and is rejected here, the same
        // rule the Bundle path applies.
        __savedPath = savedStateHandle["saved_path"]
        if (__savedPath == null) {
          throw IllegalArgumentException("Argument \"saved_path\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"saved_path\" is missing and does not have an android:defaultValue")
      }
      return SelviZoResultFragmentArgs(__savedPath)
    }
  }
}
