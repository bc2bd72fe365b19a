/*
 * Pairs one edit state's bitmap with its optional EXIF metadata.
 */
package imaging

import android.graphics.Bitmap
import androidx.exifinterface.media.ExifInterface

class EditorSnapshot(val bitmap: Bitmap, val exif: ExifInterface?)
