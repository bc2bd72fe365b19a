/*
 * Holds two navigation arguments, uri and destUrl, and converts them to and from a Bundle or a
 * SavedStateHandle. The property destUrl is stored under the key "dest_url", so every writer and
 * reader here uses that key rather than the property name. Readers check uri first, then dest_url.
 * A missing key or a null value throws IllegalArgumentException, so both strings in a built
 * instance are non-null.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WeldaRexLoadingFragmentArgs(
  val uri: String,
  val destUrl: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("uri", this.uri)
    // Uses the "dest_url" key that both readers below look up; renaming it on one side only would
    // make reads fail.
    result.putString("dest_url", this.destUrl)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("uri", this.uri)
    result.set("dest_url", this.destUrl)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WeldaRexLoadingFragmentArgs {
      // Sets the class loader before reading, so values in the bundle unmarshal with this class's
      // loader.
      bundle.setClassLoader(WeldaRexLoadingFragmentArgs::class.java.classLoader)
      val __uri : String?
      if (bundle.containsKey("uri")) {
        __uri = bundle.getString("uri")
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      val __destUrl : String?
      if (bundle.containsKey("dest_url")) {
        __destUrl = bundle.getString("dest_url")
        if (__destUrl == null) {
          throw IllegalArgumentException("Argument \"dest_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dest_url\" is missing and does not have an android:defaultValue")
      }
      return WeldaRexLoadingFragmentArgs(__uri, __destUrl)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WeldaRexLoadingFragmentArgs {
      val __uri : String?
      if (savedStateHandle.contains("uri")) {
        __uri = savedStateHandle["uri"]
        if (__uri == null) {
          throw IllegalArgumentException("Argument \"uri\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"uri\" is missing and does not have an android:defaultValue")
      }
      val __destUrl : String?
      if (savedStateHandle.contains("dest_url")) {
        __destUrl = savedStateHandle["dest_url"]
        if (__destUrl == null) {
          throw IllegalArgumentException("Argument \"dest_url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"dest_url\" is missing and does not have an android:defaultValue")
      }
      return WeldaRexLoadingFragmentArgs(__uri, __destUrl)
    }
  }
}
