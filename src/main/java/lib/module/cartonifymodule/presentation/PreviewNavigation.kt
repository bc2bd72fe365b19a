/*
 * Builds the navigation action from the preview screen to the request screen, carrying the image
 * URI string as its only argument. create is the only entry point because the action class is
 * private. Two actions are equal when their uriStr matches, which keeps equals and hashCode
 * consistent.
 */
package lib.module.cartonifymodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.module.cartonifymodule.R

public abstract class PreviewNavigation {
  public companion object {
    public fun create(uriStr: String): NavDirections = PreviewToRequestAction(uriStr)
  }

  private class PreviewToRequestAction(
    private val uriStr: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.cartonify_action_cartonify_cartonifyfragmentpreview_to_cartonify_cartonifyfragmentrequest

    public override val arguments: Bundle
      get() {
        val returnResult = Bundle()
        // A fresh Bundle is built on each read, so a caller that changes it leaves the action
        // itself untouched.
        returnResult.putString("uriStr", this.uriStr)
        return returnResult
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is PreviewToRequestAction) {
        return false
      }
      if (this.uriStr != other.uriStr) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = uriStr.hashCode()

    public override fun toString(): String =
        "CartonifyActionCartonifyCartonifyfragmentpreviewToCartonifyCartonifyfragmentrequest(uriStr=${this.uriStr})"
  }
}
