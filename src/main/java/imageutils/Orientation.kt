package imageutils

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface

/** The EXIF orientation tag (ORIENTATION_NORMAL when absent). */
val ExifInterface.orientation: Int
    get() = getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)

/** The bitmap turned or mirrored as the EXIF orientation says (itself when it is upright). */
fun Bitmap.applyOrientation(orientation: Int): Bitmap {
    val matrix = Matrix()
    // Only these five tags change the bitmap; normal, transpose, transverse and unknown values
    // return it unchanged.
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.postScale(-1f, 1f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.postScale(1f, -1f)
        else -> return this
    }
    // filter true smooths the turned pixels; for 90 and 270 the sides swap, so 400x300 becomes
    // 300x400.
    return Bitmap.createBitmap(this, 0, 0, width, height, matrix, true)
}
