/*
 * Copies a file, or a directory's direct children, on the IO dispatcher and reports the outcome as
 * kotlin.Result, which the explicit import picks over this package's own Result. copyFileOrDir
 * prepares the destination with ensureFile, rejects mismatched kinds, then streams bytes through
 * copyStream; the other helpers create paths on demand.
 */
package app.ads

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Copies src into dest; both must be files or both directories (only the directory's direct children are copied).
suspend fun copyFileOrDir(dest: File, src: File): Result<CopyResult> =
        withContext(Dispatchers.IO) {
    // A missing dest becomes an empty file, so it takes the file path; an IOException from
    // ensureFile is thrown rather than returned as a failure.
    val destFile = if (dest.isDirectory) dest else ensureFile(dest)
    val srcIsDir = src.isDirectory
    val destIsDir = destFile.isDirectory
    when {
        destIsDir && !srcIsDir -> {
            Result.failure(Throwable("different types"))
        }
        !destIsDir && srcIsDir -> {
            Result.failure(Throwable("different types"))
        }
        destIsDir && srcIsDir -> {
            // map is eager, so every child is tried even after a failure, and only the first
            // failure is returned.
            src.listFiles()
                    .map { file ->
                        val newDestFile = ensureFile(File(destFile, file.name))
                        val os = FileOutputStream(newDestFile)
                        runCatching {
                            os.use { o -> FileInputStream(file).use { i -> copyStream(o, i) }; o.flush() }
                        }
                    }
                    .firstOrNull { it.isFailure }
                    ?.let { Result.failure(it.exceptionOrNull()!!) }
                    ?: Result.success(CopyResult(true))
        }
        else -> {
            runCatching {
                val os = FileOutputStream(destFile)
                os.use { o -> FileInputStream(src).use { i -> copyStream(o, i) }; o.flush() }
                CopyResult(false)
            }
        }
    }
}

/**
 * Closes out and returns the byte count from copyTo; input stays open for the caller to close.
 */
suspend fun copyStream(out: FileOutputStream, input: InputStream): Long =
        withContext(Dispatchers.IO) {
    out.use { input.copyTo(it) }
}

inline val Context.providerAuthority get() = "$packageName.provider"

fun ensureFile(file: File): File {
    return if (file.exists()) {
        if (file.isDirectory) {
            throw IOException("The file path points to an existing directory, not a file.")
        }
        file
    } else {
        // The Boolean results of mkdirs and createNewFile are ignored.
        file.parentFile?.takeIf {
            !it.exists()
        }?.mkdirs()
        file.also { it.createNewFile() }
    }
}

fun tryEnsureFile(file: File) = try {
    Result.success(ensureFile(file))
} catch (e: Exception) {
    Result.failure(e)
}

fun ensureDirectory(parent: File, child: String): File {
    return File(parent, child).apply {
        // mkdir creates one level only; an existing path is returned as is, even if it is a file.
        if (!exists()) mkdir()
    }
}
