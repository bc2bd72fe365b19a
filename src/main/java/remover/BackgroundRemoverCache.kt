package remover

import android.graphics.Bitmap

/**
 * Holds the background changer's bitmaps between its screens: the picked original, the cut-out
 * result and its mask, and the finished picture the preview screen saves and shares.
 */
object BackgroundRemoverCache {
    /**
     * The bitmaps are held strongly until they are replaced or set to null, so they stay in memory
     * between screens. Nothing survives the process being killed.
     */
    private var originalBitmap: Bitmap? = null
    private var resultBitmap: Bitmap? = null
    private var maskBitmap: Bitmap? = null
    private var bitmap: Bitmap? = null

    @JvmStatic
    fun setOriginalBitmap(bitmap: Bitmap?) {
        originalBitmap = bitmap
    }

    @JvmStatic
    fun setResultBitmap(bitmap: Bitmap?) {
        resultBitmap = bitmap
    }

    @JvmStatic
    fun setMaskBitmap(bitmap: Bitmap?) {
        maskBitmap = bitmap
    }

    @JvmStatic
    fun getBitmap(): Bitmap? = bitmap

    @JvmStatic
    fun setBitmap(bitmap: Bitmap?) {
        this.bitmap = bitmap
    }
}
