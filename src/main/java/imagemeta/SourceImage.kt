package imagemeta

import androidx.exifinterface.media.ExifInterface

/** The photo's EXIF data that the object remover keeps with each bitmap (androidx ExifInterface). */
typealias SourceImage = ExifInterface
