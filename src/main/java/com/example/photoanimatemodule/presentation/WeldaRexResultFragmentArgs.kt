/*
 * Wraps an optional filesPath string as a navigation argument, stored under "files_path" in a
 * Bundle or SavedStateHandle. Unlike the status argument, null is accepted as a value: the key
 * must be present but may hold null, and a missing key throws IllegalArgumentException.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WeldaRexResultFragmentArgs(
  val filesPath: String?
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("files_path", this.filesPath)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("files_path", this.filesPath)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WeldaRexResultFragmentArgs {
      bundle.setClassLoader(WeldaRexResultFragmentArgs::class.java.classLoader)
      val __filesPath : String?
      if (bundle.containsKey("files_path")) {
        // No null check follows, so a null filesPath written by toBundle comes back as null.
        __filesPath = bundle.getString("files_path")
      } else {
        throw IllegalArgumentException("Required argument \"files_path\" is missing and does not have an android:defaultValue")
      }
      return WeldaRexResultFragmentArgs(__filesPath)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WeldaRexResultFragmentArgs {
      val __filesPath : String?
      if (savedStateHandle.contains("files_path")) {
        // As on the Bundle path, a stored null is passed through to a null filesPath.
        __filesPath = savedStateHandle["files_path"]
      } else {
        throw IllegalArgumentException("Required argument \"files_path\" is missing and does not have an android:defaultValue")
      }
      return WeldaRexResultFragmentArgs(__filesPath)
    }
  }
}
