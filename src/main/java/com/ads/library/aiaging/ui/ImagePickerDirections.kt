/*
 * Builds the navigation action from the image picker to the age selection screen, carrying an
 * optional image Uri in its argument bundle under the key "uri".
 */
package com.ads.library.aiaging.ui

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

public abstract class ImagePickerDirections {
  public companion object {
    public fun toAgeSelect(uri: Uri?): NavDirections = ToAgeSelectAction(uri)
  }

  public class ToAgeSelectAction(
    public val uri: Uri?,
  ) : NavDirections {
    public override val actionId: Int =
        com.ads.library.aiaging.R.id.ai_aging_action_ai_aging_imagepickerfragment_to_ai_aging_ageselectfragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // android.net.Uri implements Parcelable, so the first branch is the one taken; a null uri
        // is stored as a null entry.
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putParcelable("uri", this.uri as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          result.putSerializable("uri", this.uri as Serializable?)
        }
        return result
      }

    /**
     * Equality and hashCode both depend on the uri alone, with a null uri hashing to 0.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToAgeSelectAction
        if (this.uri != other.uri) return false
        return true
    }

    public override fun hashCode(): Int {
      var result = uri?.hashCode() ?: 0
      return result
    }

    public override fun toString(): String =
        "AiAgingActionAiAgingImagepickerfragmentToAiAgingAgeselectfragment(uri=$uri)"
  }
}
