/*
 * Builds the navigation action from the selection screen to the preview screen, carrying the
 * picked image URI as a string under "uriStr". Only create can produce it because the class is
 * private. equals and hashCode both depend only on uriStr, so two actions for the same URI are
 * interchangeable.
 */
package lib.module.cartonifymodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.module.cartonifymodule.R

public abstract class SelectionNavigation {
  public companion object {
    public fun create(uriStr: String): NavDirections = SelectionToPreviewAction(uriStr)
  }

  private class SelectionToPreviewAction(
    private val uriStr: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.cartonify_action_cartonify_cartonifyfragmentselection_to_cartonify_cartonifyfragmentpreview

    public override val arguments: Bundle
      get() {
        val returnResult = Bundle()
        // Each access returns a newly built Bundle, so the stored uriStr cannot be changed through
        // it.
        returnResult.putString("uriStr", this.uriStr)
        return returnResult
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is SelectionToPreviewAction) {
        return false
      }
      if (this.uriStr != other.uriStr) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = uriStr.hashCode()

    public override fun toString(): String =
        "CartonifyActionCartonifyCartonifyfragmentselectionToCartonifyCartonifyfragmentpreview(uriStr=${this.uriStr})"
  }
}
