/*
 * Adapts an ImageView to the parent target type: reads and writes of the drawable go straight to
 * the view, and equality depends only on the wrapped view.
 */
package app.drawable.target

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** A target that shows drawables in an [ImageView]. */
open class ImageViewTarget(private val imageView: ImageView) : AnimatedDrawableTarget() {

    override val view: ImageView
        get() = imageView

    override val drawable: Drawable?
        get() = view.drawable
    override fun setDrawable(value: Drawable?) = view.setImageDrawable(value)

    /**
     * Targets wrapping the same view are equal and share a hash code, so they count as one key in
     * sets and maps.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageViewTarget && view == other.view
    }

    override fun hashCode(): Int = view.hashCode()
}
