/*
 * A RelativeLayout that holds a background image view and a template bitmap and serves as
 * ItemImageView's drag callback; setBackgroundImage only stores its bitmap, separately from what
 * getBackgroundImage returns.
 */
package lib.module.photocore.template

import android.graphics.Bitmap
import android.view.View
import android.widget.RelativeLayout

class PhotoLayout protected constructor() : RelativeLayout(null), ItemImageView.ImageDragCallback {
    internal lateinit var mOnDragListener: View.OnDragListener
    var backgroundImageView: TransitionImageView? = null
        private set
    var templateImage: Bitmap? = null
        private set
    private var backgroundBitmap: Bitmap? = null

    /**
     * Reads the image from backgroundImageView rather than backgroundBitmap; the !! throws
     * NullPointerException while backgroundImageView is null.
     */
    fun getBackgroundImage(): Bitmap {
        return backgroundImageView!!.image
    }

    fun setBackgroundImage(bitmap: Bitmap?) {
        backgroundBitmap = bitmap
    }

    companion object {
        val TAG = PhotoLayout::class.java.simpleName
        const val MODE_1 = 1
        const val MODE_2 = 2
        const val MODE_3 = 3
        const val MODE_4 = 4
    }
}
