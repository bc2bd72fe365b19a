/*
 * Carries the four values passed into the operation screen and converts them to and from a Bundle
 * or a SavedStateHandle under fixed snake_case keys. Reading back requires every key to be present
 * and non-null, and throws IllegalArgumentException otherwise. Each key string must therefore
 * match between the writer and reader methods.
 */
package lib.module.selvizo.presentation

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class SelviZoOperationFragmentArgs(
  val photoUrl: String,
  val xBias: Float,
  val yBias: Float,
  val rotation: Float
) : NavArgs {
  /**
   * The keys written here are the same ones that fromBundle and fromSavedStateHandle require, so
   * renaming a key on one side makes the other throw a missing-argument exception.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("photo_url", this.photoUrl)
    result.putFloat("x_bias", this.xBias)
    result.putFloat("y_bias", this.yBias)
    result.putFloat("rotation", this.rotation)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("photo_url", this.photoUrl)
    result.set("x_bias", this.xBias)
    result.set("y_bias", this.yBias)
    result.set("rotation", this.rotation)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelviZoOperationFragmentArgs {
      // The class loader is set before any read so that values needing unparceling resolve classes
      // through this class's loader.
      bundle.classLoader = SelviZoOperationFragmentArgs::class.java.classLoader
      val __photoUrl : String?
      if (bundle.containsKey("photo_url")) {
        __photoUrl = bundle.getString("photo_url")
        if (__photoUrl == null) {
          throw IllegalArgumentException("Argument \"photo_url\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photo_url\" is missing and does not have an android:defaultValue")
      }
      val __xBias : Float
      // containsKey is checked first because getFloat returns 0f for an absent key, which would
      // pass silently as a real 0f.
      if (bundle.containsKey("x_bias")) {
        __xBias = bundle.getFloat("x_bias")
      } else {
        throw IllegalArgumentException("Required argument \"x_bias\" is missing and does not have an android:defaultValue")
      }
      val __yBias : Float
      if (bundle.containsKey("y_bias")) {
        __yBias = bundle.getFloat("y_bias")
      } else {
        throw IllegalArgumentException("Required argument \"y_bias\" is missing and does not have an android:defaultValue")
      }
      val __rotation : Float
      if (bundle.containsKey("rotation")) {
        __rotation = bundle.getFloat("rotation")
      } else {
        throw IllegalArgumentException("Required argument \"rotation\" is missing and does not have an android:defaultValue")
      }
      return SelviZoOperationFragmentArgs(__photoUrl, __xBias, __yBias, __rotation)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        SelviZoOperationFragmentArgs {
      val __photoUrl : String?
      if (savedStateHandle.contains("photo_url")) {
        // The type comes from __photoUrl; a key stored with a null value still passes contains and
        // is caught by the null check below.
        __photoUrl = savedStateHandle["photo_url"]
        if (__photoUrl == null) {
          throw IllegalArgumentException("Argument \"photo_url\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"photo_url\" is missing and does not have an android:defaultValue")
      }
      // SavedStateHandle holds boxed values, so unlike the Bundle path the floats are read as
      // Float? and are also rejected when null.
      val __xBias : Float?
      if (savedStateHandle.contains("x_bias")) {
        __xBias = savedStateHandle["x_bias"]
        if (__xBias == null) {
          throw IllegalArgumentException("Argument \"x_bias\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"x_bias\" is missing and does not have an android:defaultValue")
      }
      val __yBias : Float?
      if (savedStateHandle.contains("y_bias")) {
        __yBias = savedStateHandle["y_bias"]
        if (__yBias == null) {
          throw IllegalArgumentException("Argument \"y_bias\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"y_bias\" is missing and does not have an android:defaultValue")
      }
      val __rotation : Float?
      if (savedStateHandle.contains("rotation")) {
        __rotation = savedStateHandle["rotation"]
        if (__rotation == null) {
          throw IllegalArgumentException("Argument \"rotation\" of type float does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"rotation\" is missing and does not have an android:defaultValue")
      }
      // Smart casts after the null checks let the nullable locals pass as the constructor's
      // non-null types.
      return SelviZoOperationFragmentArgs(__photoUrl, __xBias, __yBias, __rotation)
    }
  }
}
