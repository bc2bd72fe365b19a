package media

import java.io.File
import java.net.URLConnection

/** What kind of media a file holds, judged by its name. */
object MediaUtils {
    /**
     * This judges by the name's extension only. An unknown extension gives a null type, and so
     * false.
     */
    fun isVideo(file: File): Boolean =
        URLConnection.guessContentTypeFromName(file.name)?.startsWith("video/") == true
}
