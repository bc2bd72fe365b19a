/*
 * Builds the navigation action from the request screen to the result screen, passing one string
 * under the key "files_path". The action class is private, so callers obtain it only through
 * create. Equality and hashing depend only on filesPath, so actions with the same path compare
 * equal.
 */
package lib.module.cartonifymodule.presentation

import android.os.Bundle
import androidx.navigation.NavDirections
import lib.module.cartonifymodule.R

public abstract class RequestNavigation {
  public companion object {
    public fun create(filesPath: String): NavDirections = RequestToResultAction(filesPath)
  }

  private class RequestToResultAction(
    private val filesPath: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.cartonify_action_cartonify_cartonifyfragmentrequest_to_cartonify_cartonifyfragmentresult

    public override val arguments: Bundle
      get() {
        val returnResult = Bundle()
        // A new Bundle is created on every access, so edits by the caller do not leak back into
        // this action.
        returnResult.putString("files_path", this.filesPath)
        return returnResult
      }

    public override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is RequestToResultAction) {
        return false
      }
      if (this.filesPath != other.filesPath) {
        return false
      }
      return true
    }

    public override fun hashCode(): Int = filesPath.hashCode()

    public override fun toString(): String =
        "CartonifyActionCartonifyCartonifyfragmentrequestToCartonifyCartonifyfragmentresult(filesPath=${this.filesPath})"
  }
}
