/*
 * Holds the single navigation argument uri and converts it to and from a Bundle or a
 * SavedStateHandle under the key "uri". Both readers fail fast, throwing IllegalArgumentException
 * for a missing key or a null value, so a built instance always holds a non-null string. toBundle
 * followed by fromBundle gives back an equal object.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WeldaRexAdjustmentFragmentArgs(
  val uri: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uri", this.uri)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uri", this.uri)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WeldaRexAdjustmentFragmentArgs {
      // Sets the class loader before any read, so the bundle's contents unmarshal with this
      // class's loader.
      bundle.setClassLoader(WeldaRexAdjustmentFragmentArgs::class.java.classLoader)
      val __uri : String?
      if (bundle.containsKey("uri")) {
        __uri = bundle.getString("uri")
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      return WeldaRexAdjustmentFragmentArgs(__uri)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WeldaRexAdjustmentFragmentArgs {
      val __uri : String?
      if (savedStateHandle.contains("uri")) {
        // The value is read into a nullable String, and the null case is handled below.
        __uri = savedStateHandle["uri"]
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      return WeldaRexAdjustmentFragmentArgs(__uri)
    }
  }
}
