/*
 * Provides the argument-free action that leads from the result screen back to the selection
 * screen, used by the dialog's new-image button.
 */
package lib.module.objectremovermodule.presentation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import galnorio.ViewIds

abstract class GalnoRioResultFragmentDirections private constructor() {
  public companion object {
    public fun create(): NavDirections =
        ActionOnlyNavDirections(ViewIds.object_removerAction_object_removerobjectremoverresultfragment_to_object_remover_moduleobjectremovermoduleselectionfragment)
  }
}
