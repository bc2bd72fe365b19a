/*
 * Resolves a colour resource to its colour int through ContextCompat.
 */
package extensions

import android.content.Context
import androidx.core.content.ContextCompat

fun Context.resolveColor(colorRes: Int) = ContextCompat.getColor(this, colorRes)
