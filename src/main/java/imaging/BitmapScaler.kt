/*
 * Downscales a bitmap, keeping its aspect ratio, so that it fits inside a maximum box of 1500 by
 * 1500 by default.
 */
package imaging

import android.graphics.Bitmap

object BitmapScaler {
    fun Bitmap.scaleToFit(maxWidth: Int = 1500, maxHeight: Int = 1500): Bitmap {
        if (width <= maxWidth && height <= maxHeight) return this

        val ratio = width.toFloat() / height.toFloat()
        // For example, 3000x2000 has a ratio of 1.5, and the height becomes 1500 / 1.5 = 1000, so
        // the result is 1500x1000. Square images take the else branch.
        val (newWidth, newHeight) = if (width > height) {
            val h = (maxWidth / ratio).toInt()
            if (h > maxHeight) (maxHeight * ratio).toInt() to maxHeight else maxWidth to h
        } else {
            val w = (maxHeight * ratio).toInt()
            if (w > maxWidth) maxWidth to (maxWidth / ratio).toInt() else w to maxHeight
        }

        return Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
    }
}
