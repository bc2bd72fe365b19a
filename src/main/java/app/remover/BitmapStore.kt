package app.remover

import android.graphics.Bitmap
import remover.BackgroundRemoverCache

/**
 * The bitmap handed from one background changer screen to the next; it is the picture that
 * [BackgroundRemoverCache.getBitmap] gives the preview screen.
 */
object BitmapStore {
    /**
     * Reads and writes go straight to BackgroundRemoverCache, and this object keeps no state of
     * its own.
     */
    @JvmStatic
    fun getBitmap(): Bitmap? = BackgroundRemoverCache.getBitmap()

    @JvmStatic
    fun setBitmap(bitmap: Bitmap?) {
        BackgroundRemoverCache.setBitmap(bitmap)
    }
}
