/*
 * Unpacks a zip archive entry by entry into a directory, creating folders as needed and refusing
 * entries that resolve outside it.
 */
package app.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

object ZipUtils {
    /** Extracts the archive's entries into the directory (entries may not leave it). */
    @Throws(IOException::class)
    fun unzip(zipFile: File, destDir: String) {
        val root = File(destDir).canonicalFile
        ZipInputStream(zipFile.inputStream().buffered()).use { zip ->
            var entry = zip.nextEntry
            while (entry != null) {
                val out = File(root, entry.name).canonicalFile
                // Canonical paths resolve "..", so an entry like ../x ends outside root, fails
                // this prefix check, and stops the whole extraction with an IOException.
                if (!out.path.startsWith(root.path + File.separator)) throw IOException("Bad zip entry: ${entry.name}")
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    out.outputStream().use { zip.copyTo(it) }
                }
                entry = zip.nextEntry
            }
        }
    }
}
