/*
 * Adapts a Glide bitmap load to a plain callback, so a caller receives the decoded Bitmap without
 * managing a Glide target.
 */
package com.library.wallpaper.ui.preview

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BitmapTarget(private val callback: (Bitmap) -> Unit) : CustomTarget<Bitmap>() {
    /**
     * Nothing here holds on to the bitmap, so there is nothing to release when the load is
     * cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        // NO-OP
    }

    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        // The transition is ignored and the bitmap is handed over as delivered.
        callback.invoke(resource)
    }
}
