/*
 * Carries one required, non-null string, responseStatus, as a navigation argument and converts it
 * to and from a Bundle or a SavedStateHandle under the key "response_status". The two writers
 * store that key and the two readers look it up again, so the key string must stay identical in
 * all four methods. A missing key or a null value makes either reader throw
 * IllegalArgumentException instead of building an instance.
 */
package com.example.photoanimatemodule.presentation

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class WeldaRexQueueListFragmentArgs(
  val responseStatus: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("response_status", this.responseStatus)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("response_status", this.responseStatus)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WeldaRexQueueListFragmentArgs {
      bundle.setClassLoader(WeldaRexQueueListFragmentArgs::class.java.classLoader)
      val __responseStatus : String?
      if (bundle.containsKey("response_status")) {
        __responseStatus = bundle.getString("response_status")
        // containsKey alone is not enough here, because a key can be present with a null value,
        // for example after putString with null, and responseStatus cannot hold null.
        if (__responseStatus == null) {
          throw IllegalArgumentException("Argument \"response_status\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"response_status\" is missing and does not have an android:defaultValue")
      }
      return WeldaRexQueueListFragmentArgs(__responseStatus)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WeldaRexQueueListFragmentArgs {
      val __responseStatus : String?
      if (savedStateHandle.contains("response_status")) {
        __responseStatus = savedStateHandle["response_status"]
        // The same null rule as the Bundle path, so both sources reject a stored null in the same
        // way.
        if (__responseStatus == null) {
          throw IllegalArgumentException("Argument \"response_status\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"response_status\" is missing and does not have an android:defaultValue")
      }
      return WeldaRexQueueListFragmentArgs(__responseStatus)
    }
  }
}
