/*
 * Describes the navigation action from the processing screen to the result screen, carrying the
 * result URI, original URI and result file path. create returns it as NavDirections, and the
 * arguments are packed into a Bundle under snake_case keys. These keys must match the names the
 * destination reads.
 */
package lib.module.objectremovermodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import galnorio.ViewIds

abstract class GalnoRioResultDirections private constructor() {
  data class ToResultFragmentAction(
    public val resultUri: String,
    public val originalUri: String,
    public val resultFilePath: String
  ) : NavDirections {
    public override val actionId: Int = ViewIds.object_removerAction_object_remover_moduleobjectremovermoduleprocessfragment_to_object_removerobjectremoverresultfragment

    /**
     * A new Bundle is built on every access, so callers cannot change the values stored in this
     * action.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("result_uri", this.resultUri)
        result.putString("original_uri", this.originalUri)
        result.putString("result_file_path", this.resultFilePath)
        return result
      }

    public override fun toString(): String =
        "GalnoRioActionGalnoRioModuleobjectremovermoduleprocessfragmentToObjectRemoverobjectremoverresultfragment(resultUri=" +
            resultUri + ", originalUri=" + originalUri + ", resultFilePath=" + resultFilePath + ")"
  }

  public companion object {
    /**
     * Callers get only the NavDirections interface, keeping the data class out of their code.
     */
    public fun create(
      resultUri: String,
      originalUri: String,
      resultFilePath: String
    ): NavDirections = ToResultFragmentAction(resultUri, originalUri, resultFilePath)
  }
}
