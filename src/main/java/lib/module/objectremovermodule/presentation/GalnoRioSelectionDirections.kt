/*
 * Describes the navigation action from the selection screen to the processing screen, carrying the
 * chosen image URI as a string. create wraps it in ToProcessFragmentAction, whose arguments Bundle
 * exposes it under one key.
 */
package lib.module.objectremovermodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import galnorio.ViewIds

abstract class GalnoRioSelectionDirections private constructor() {
  data class ToProcessFragmentAction(
    public val imgUriStr: String
  ) : NavDirections {
    public override val actionId: Int =
        ViewIds.object_remover_moduleAction_object_remover_moduleobjectremovermoduleselectionfragment_to_object_remover_moduleobjectremovermoduleprocessfragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key must match the argument name the processing screen reads, or that screen will
        // not find the URI.
        result.putString("img_uri_str", this.imgUriStr)
        return result
      }

    public override fun toString(): String =
        "GalnoRioModuleActionGalnoRioModuleobjectremovermoduleselectionfragmentToGalnoRioModuleobjectremovermoduleprocessfragment(imgUriStr=" +
            imgUriStr + ")"
  }

  public companion object {
    public fun create(imgUriStr: String): NavDirections = ToProcessFragmentAction(imgUriStr)
  }
}
