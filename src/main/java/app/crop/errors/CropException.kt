/*
 * Crop failures that share a "crop: " message prefix. The load variant appends the cause text
 * after a CRLF, which prints "null" when no text was given.
 */
package app.crop.errors

import android.net.Uri

sealed class CropException(message: String) : Exception(message) {
    class LoadFailedException(uri: Uri, message: String?) :
        CropException("${TAG}Failed to load sampled bitmap: $uri\r\n$message") {
        companion object
    }

    class DecodeFailedException(uri: Uri) :
        CropException("${TAG}Failed to decode image: $uri") {
        companion object
    }

    companion object {
        private const val TAG = "crop: "
    }
}
