/*
 * Turns a Uri that names a local file into a File, or returns null when it names none.
 */
package app.uri

import android.net.Uri
import app.request.RequestContext
import app.util.getFilePath
import app.util.isContentUri
import java.io.File

class FileUriMapper : UriMapper {

    override fun map(input: Any, context: RequestContext): Any? {
        // A non-Uri input fails the cast with ClassCastException.
        return toFile(input as Uri, context)
    }

    /**
     * For example, "/sdcard/a.jpg" with no scheme passes, while a content Uri is rejected before
     * its path is checked.
     */
    fun isLocalFile(uri: Uri): Boolean =
        uri.isContentUri().not() && (uri.scheme == null || uri.scheme == "file") &&
            (uri.path ?: "").contains('/') &&
            uri.getFilePath() != null

    fun toFile(uri: Uri, context: RequestContext): File? =
        if (!isLocalFile(uri)) null
        else {
            if (uri.scheme == "file") uri.path?.let { File(it) }
            // without a scheme the whole string is taken as the path
            else File(uri.toString())
        }
}
