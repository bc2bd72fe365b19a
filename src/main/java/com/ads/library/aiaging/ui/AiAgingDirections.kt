/*
 * Builds the navigation action from the age selection screen to the result screen, carrying the
 * chosen age and an optional path in its argument bundle.
 */
package com.ads.library.aiaging.ui

import android.os.Bundle
import androidx.navigation.NavDirections

public abstract class AiAgingDirections {
  public companion object {
    public fun toResult(age: Int, path: String?): NavDirections =
        ToResultAction(age, path)
  }

  public class ToResultAction(
    public val age: Int,
    public val path: String?,
  ) : NavDirections {
    public override val actionId: Int =
        com.ads.library.aiaging.R.id.ai_aging_action_ai_aging_ageselectfragment_to_ai_aging_resultfragment

    /**
     * A new Bundle is built on each read, keyed "age" and "path"; a null path is stored as a null
     * entry under its key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("age", this.age)
        result.putString("path", this.path)
        return result
      }

    /**
     * Two actions are equal only when both are exactly this class with the same age and path,
     * matching hashCode below.
     */
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other::class != this::class) return false

      other as ToResultAction
        if (this.age != other.age) return false
        if (this.path != other.path) return false
        return true
    }

    public override fun hashCode(): Int {
      var result = age.hashCode()
      result = 31 * result + (path?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "AiAgingActionAiAgingAgeselectfragmentToAiAgingResultfragment(age=$age, path=$path)"
  }
}
