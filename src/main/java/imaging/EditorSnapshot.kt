package imaging

import android.graphics.Bitmap
import imagemeta.SourceImage

/**
 * exif is null for entries pushed without metadata.
 */
class EditorSnapshot(val bitmap: Bitmap, val exif: SourceImage?)
