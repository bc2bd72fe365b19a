/*
 * Reads content Uris through the content resolver to copy one into a cache file, decode it as a
 * bitmap, or look up its MediaStore file path. Opening a stream is wrapped in runCatching, so
 * callers get a Result instead of an exception.
 */
package app.ads

import android.annotation.SuppressLint
import android.content.Context
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.provider.MediaStore
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs on the IO dispatcher. The same tempName always maps to the same file, so "a" gives
 * temp_image_file_a in the cache directory, and an existing file is overwritten.
 */
suspend fun Uri.copyUriToTempFile(context: Context, tempName: String): File? = withContext(Dispatchers.IO) {
    val cacheDir = context.cacheDir
    val tempFile = File(cacheDir, "temp_image_file_$tempName")

    val streamResult = openStreamResult(context)
    // Returns null when opening throws; a null stream from the resolver also falls through to the
    // null at the end.
    if (streamResult.isFailure) {
        return@withContext null
    }
    if (streamResult.isSuccess) {
        streamResult.getOrNull()?.use { inputStream ->
            tempFile.outputStream().use { outputStream ->
                val source = streamResult.getOrNull() ?: return@withContext null
                val bytes = copyStream(outputStream, source)
                println("bytes:$bytes")
                inputStream.close()
                outputStream.close()
            }
            // The file is returned after the output stream has been closed by use.
            return@withContext tempFile
        }
    }
    null
}

fun Context.decodeBitmap(uri: Uri): Bitmap? {
    return contentResolver.openInputStream(uri).use {
        BitmapFactory.decodeStream(it)
    }
}

fun Uri.openStreamResult(context: Context) = runCatching {
    context.contentResolver.openInputStream(this)
}

@SuppressLint("Range")
fun Uri.getFilePath(context: Context): String? {
    var filePath: String? = null
    openStreamResult(context).getOrNull()?.close()
    // Reads the path from the MediaStore data column.
    val cursor: Cursor? =
        context.contentResolver.query(this, arrayOf(MediaStore.Files.FileColumns.DATA), null, null, null)
    if (cursor == null) {
        // Without a cursor, the Uri's own path is used as the fallback.
        filePath = this.path
    } else {
        // If the cursor has no rows, moveToFirst returns false and the path stays null.
        if (cursor.moveToFirst()) {
            val columnIndex: Int = cursor.getColumnIndex(MediaStore.Files.FileColumns.DATA)
            filePath = cursor.getString(columnIndex)
        }
        cursor.close()
    }
    return filePath
}

/** The same Uri helpers under the UriHelper name callers use, with the Uri as first argument. */
object UriHelper {
    fun openStreamResult(uri: Uri, context: Context) = uri.openStreamResult(context)

    suspend fun copyUriToTempFile(uri: Uri, context: Context, tempName: String): File? = uri.copyUriToTempFile(context, tempName)
}
