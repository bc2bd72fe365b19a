package com.example.hairbeardtemp.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.FrameLayout
import androidx.core.graphics.drawable.toBitmap
import com.velberel.module.backgroundremover.utils.StickerView
import sticker.SelectListener

/**
 * The movable, scalable overlay that hair & beard and makeup place on the photo: a frame filling
 * its parent that holds one StickerView (drag, pinch/turn, corner handles). The delete handle takes
 * the sticker off the canvas; touching the sticker reports its tag.
 */
class StickerImageView(context: Context?) : FrameLayout(context!!) {

    /**
     * Both this and the frame constructor dereference context with !!, so a null context throws at
     * construction.
     */
    private val sticker = StickerView(context!!)
    private var selectListener: SelectListener? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        addView(sticker, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Starts with the frame and handles shown, until setControlItemsHidden(true).
        sticker.setInEdit(true)
        sticker.setOperationListener(object : StickerView.OperationListener {
            override fun onStickerSelected(view: StickerView?) {
                // Reports this frame's own tag as text, or "" when no tag is set.
                selectListener?.onTagSelected(tag?.toString() ?: "")
            }

            override fun onStickerMovedToTop(view: StickerView?) {}

            override fun onStickerAddRequested(view: StickerView?) {}

            override fun onStickerDeleted(view: StickerView?) {
                (parent as? android.view.ViewGroup)?.removeView(this@StickerImageView)
                selectListener?.onDeleted()
            }
        })
    }

    fun setOnSelectListener(listener: SelectListener?) {
        selectListener = listener
    }

    fun setImageBitmap(bitmap: Bitmap?) = sticker.setBitmap(bitmap, false)

    /**
     * A null drawable passes a null bitmap on to the sticker.
     */
    fun setImageDrawable(drawable: Drawable?) = setImageBitmap(drawable?.toBitmap())

    /** Hides (true) or shows the frame and handles; hidden before the canvas is captured. */
    fun setControlItemsHidden(hidden: Boolean) = sticker.setInEdit(!hidden)
}
