/*
 * Gives any code a context's LayoutInflater through one shared helper.
 */
package app.util

import android.content.Context
import android.view.LayoutInflater

object LayoutInflaters {
    fun inflater(context: Context): LayoutInflater = LayoutInflater.from(context)
}
