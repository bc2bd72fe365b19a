package app.remover

import android.graphics.Bitmap

/**
 * The cropper's side of the hand-off: [saveBitmap] passes a cut-out on to the next screen through
 * [BitmapStore]; [currentBitmap] and [updateBitmap] hold the cropper's own working bitmap, which
 * the cropper recycles when it closes.
 */
object BgRemover {
    private var current: Bitmap? = null

    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?) {
        // The bitmap goes to BitmapStore, not to current, so currentBitmap never returns it.
        BitmapStore.setBitmap(bitmap)
    }

    @JvmStatic
    fun currentBitmap(): Bitmap? = current

    @JvmStatic
    fun updateBitmap(bitmap: Bitmap?) {
        // Only the reference is replaced, and the previous bitmap is not recycled here.
        current = bitmap
    }
}
