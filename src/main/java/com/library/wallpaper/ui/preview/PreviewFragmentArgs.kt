/*
 * Carries the preview screen's image URL and id, and converts them to and from a Bundle or a
 * SavedStateHandle under the keys "imageUrl" and "id". Each reader falls back to the constructor
 * defaults when a key is absent. It rejects a key that is present but holds null.
 */
package com.library.wallpaper.ui.preview

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

public data class PreviewFragmentArgs(
  public val imageUrl: String = " ",
  public val id: Long = -1L
) : NavArgs {
  public fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("imageUrl", this.imageUrl)
    result.putLong("id", this.id)
    return result
  }

  public fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("imageUrl", this.imageUrl)
    result.set("id", this.id)
    return result
  }

  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): PreviewFragmentArgs {
      bundle.setClassLoader(PreviewFragmentArgs::class.java.classLoader)
      val __imageUrl : String
      // A missing key gives the default, but a key stored with a null string throws instead of
      // falling back.
      if (bundle.containsKey("imageUrl")) {
        __imageUrl = bundle.getString("imageUrl") ?: throw
            IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value.")
      } else {
        __imageUrl = " "
      }
      val __id : Long
      if (bundle.containsKey("id")) {
        __id = bundle.getLong("id")
      } else {
        __id = -1L
      }
      return PreviewFragmentArgs(__imageUrl, __id)
    }

    @JvmStatic
    public fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PreviewFragmentArgs {
      val __imageUrl : String?
      if (savedStateHandle.contains("imageUrl")) {
        __imageUrl = savedStateHandle["imageUrl"]
        if (__imageUrl == null) {
          throw IllegalArgumentException("Argument \"imageUrl\" is marked as non-null but was passed a null value")
        }
      } else {
        __imageUrl = " "
      }
      val __id : Long?
      if (savedStateHandle.contains("id")) {
        // Values come back through the handle's untyped get, so these key names must match
        // toSavedStateHandle; a null stored under "id" cannot become a Long and is rejected.
        __id = savedStateHandle["id"]
        if (__id == null) {
          throw IllegalArgumentException("Argument \"id\" of type long does not support null values")
        }
      } else {
        __id = -1L
      }
      return PreviewFragmentArgs(__imageUrl, __id)
    }
  }
}
