/*
 * Saves images from a Uri, a File or a Bitmap and reports the outcome as a Result, which on
 * success carries the saved Uri and, where one is written directly, the File. The gallery paths
 * check storage permission first, then turn the source into an InputStream. They hand that stream
 * to one of two writers chosen by API level: a MediaStore insert on Q and later, or a direct file
 * under the public Pictures directory followed by a media scan below Q. The cache and files
 * helpers skip the permission check and write straight into app storage, and every method does its
 * work on Dispatchers.IO.
 */
package app.ads

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.UUID

object ImageSaver {

    /** Authority of the app's FileProvider, declared as "<packageName>.provider". */
    fun getProviderAuthority(context: Context): String = context.packageName + ".provider"

    /**
     * Speichert das Bild hinter der Uri je nach Api in die Gallery oder in den Pictures-Ordner.
     */
    suspend fun saveUri(
        uri: Uri?,
        context: Context,
        folderRes: Int,
        name: String? = null
    ): Result =  withContext(Dispatchers.IO) {

        // Without a caller name each save gets a random UUID name with a .png suffix, whatever the
        // source format is.
        val imageName = name ?: "${UUID.randomUUID()}.png"
        // Permission is checked before the null check, so a null uri without permission yields
        // NeedWritePermission, not Failure.
        if (!PermissionUtils.hasStoragePermission(context)) return@withContext Result.NeedWritePermission
        if (uri == null) return@withContext Result.Failure(Exception("Uri null"))
        // A failed open and a successful open that gives a null stream are reported with different
        // Failure messages.
        val stream = UriHelper.openStreamResult(uri, context)
        if (stream.isFailure) return@withContext Result.Failure(Exception("Input stream could not opened"))
        stream.getOrNull()?.let {
            // result is assigned by whichever SDK block runs; result!! throws NullPointerException
            // if neither block has assigned it by then.
            var result: Result? = null
            // per Api: Save to Gallery or Files...
            SdkVersion.runOnQ(Dispatchers.IO) { result = insertStreamToGallery(it, context, folderRes, imageName) }
            SdkVersion.runBelowQ(Dispatchers.IO) { result = writeStreamToPictures(it, context, folderRes, imageName) }
            result!!
        } ?: Result.Failure(Exception("Inputstream null"))
    }


    /**
     * The File becomes a content Uri through this app's FileProvider, so it must lie under a path
     * the provider exposes, and it is then read back through saveUri.
     */
    suspend fun saveFile(file: File, context: Context, folderRes: Int, name: String? = null): Result =
        saveUri(FileProvider.getUriForFile(context, getProviderAuthority(context), file),
            context, folderRes, name)


    /**
     * Speichert einen Stream in die Gallery. Für Android 10+ (API 29)
     * Fügt Bild in den MediaStore ein und schreibt die Bytes
     */
    suspend fun insertStreamToGallery(stream: InputStream, context: Context, folderRes: Int, name: String) =
        withContext(Dispatchers.IO) {
            val values = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, name)
                put(MediaStore.MediaColumns.TITLE, name)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                put(MediaStore.MediaColumns.DATE_TAKEN, System.currentTimeMillis())
                // For example, a folder string "Ads" gives the relative path "Pictures/Ads".
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + context.getString(folderRes))
                // IS_PENDING keeps the new row hidden from other apps until the bytes are written.
                put(MediaStore.Images.Media.IS_PENDING, true)
            }
            val cr = context.contentResolver
            // insert returns null when the MediaStore row cannot be created, which is reported as
            // Failure.
            val uri = cr.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
            if (uri == null) Result.Failure(Exception("insert fail")) else {
                try {
                    cr.openOutputStream(uri)?.use { out ->
                        val res = stream.copyTo(out)
                        // copyTo returns the number of bytes copied: a nonzero count clears
                        // IS_PENDING, while an empty stream deletes the pending row again.
                        if (res > 0) {
                            values.put(MediaStore.Images.Media.IS_PENDING, false)
                            // The whole values set is written again, now with IS_PENDING set to
                            // false.
                            context.contentResolver.update(uri, values, null, null)
                        } else {
                            context.contentResolver.delete(uri, null, null)
                        }
                    } ?: return@withContext Result.Failure(Exception("Outputstream could not opened"))
                    Result.Success(uri)
                } catch (e: IOException) {
                    // Only IOException is turned into a Failure; any other exception propagates to
                    // the caller.
                    Result.Failure(Exception("Outputstream IOException"))
                }
            }
        }


    /**
     * Schreibt den Stream in eine Datei im öffentlichen Pictures-Ordner.
     * Ruft am Ende MediaScanner auf zur Indizierung...
     */
    suspend fun writeStreamToPictures(stream: InputStream, context: Context, folderRes: Int, name: String) =
        withContext(Dispatchers.IO) {
            val directoryPictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                ?: return@withContext Result.Failure(Exception("directoryPictures could not created"))
            // The folder named by the string resource sits directly under the public Pictures
            // directory.
            val directory = ensureDirectory(directoryPictures, context.getString(folderRes))
            val result = tryEnsureFile(File(directory, name))
            if (result.isFailure) return@withContext Result.Failure(Exception("Target file Result Failure"))
            val tmpFile = result.getOrNull() ?: return@withContext Result.Failure(Exception("Target file could not created"))
            // Write errors are captured here rather than thrown, so the cause can be returned as a
            // Failure.
            val resultWrite = kotlin.runCatching {
                FileOutputStream(tmpFile).use { out -> stream.copyTo(out) }
            }
            val uri = FileProvider.getUriForFile(context, getProviderAuthority(context), tmpFile)
            if (resultWrite.isFailure) return@withContext Result.Failure(resultWrite.exceptionOrNull() ?: Exception("unknown error"))
            // Scanning runs asynchronously with no callback, so the image may not be indexed yet
            // when Success is returned.
            MediaScannerConnection.scanFile(context, arrayOf(tmpFile.path), arrayOf("image/*"), null)
            Result.Success(uri, tmpFile)
        }


    /**
     * Speichert die Bitmap als JPEG im Cache-Ordner.
     */
    suspend fun saveBitmapToCache(bitmap: Bitmap?, context: Context) =
        withContext(Dispatchers.IO) {
            if (bitmap == null) return@withContext Result.Failure(Exception("bitmap null"))
            // The file name is fixed, so each call overwrites the image cached by the previous
            // call.
            val file = File(context.cacheDir, "image.jpg")
            val fileOutputStream = FileOutputStream(file)
            // At quality 100 JPEG is still lossy, and any alpha channel is not kept.
            bitmap.compress(Bitmap.CompressFormat.JPEG,100, fileOutputStream)
            fileOutputStream.close()
            val uri = FileProvider.getUriForFile(context, getProviderAuthority(context), file)
            Result.Success(uri, file)
        }


    /**
     * Speichert die Bitmap als PNG im internen Files-Ordner.
     */
    suspend fun saveBitmapToFiles(
        bitmap: Bitmap?,
        context: Context,
        folderRes: Int,
        name: String? = null
    ) = withContext(Dispatchers.IO) {
        if (bitmap == null) return@withContext Result.Failure(Exception("bitmap null"))
        // The directory is named by the string resource; mkdir creates only this single level,
        // below filesDir.
        val dir = File(context.filesDir, context.getString(folderRes))
        if (!dir.exists()) dir.mkdir()
        val imageName = name ?: "${UUID.randomUUID()}.png"
        val file = File(dir, imageName)
        if (!file.exists()) file.createNewFile()
        FileOutputStream(file).use { fos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
        }
        val uri = FileProvider.getUriForFile(context, getProviderAuthority(context), file)
        Result.Success(uri, file)
    }


    /**
     * Speichert die Bitmap als PNG je nach Api in die Gallery oder in den Pictures-Ordner.
     */
    suspend fun saveBitmapToGallery(
        bitmap: Bitmap?,
        context: Context,
        folderRes: Int,
        name: String?
    ): Result = withContext(Dispatchers.IO) {
        val imageName = name ?: "${UUID.randomUUID()}.png"
        if (!PermissionUtils.hasStoragePermission(context)) return@withContext Result.NeedWritePermission
        // The bitmap is compressed to PNG in memory and wrapped as a stream, so the same writers
        // that saveUri uses can store it.
        val bos = ByteArrayOutputStream()
        // As in saveUri, a missing permission takes precedence over a null bitmap.
        if (bitmap == null) return@withContext Result.Failure(Exception("Bitmap null"))
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)
        // toByteArray returns a copy, so the encoded image is held in memory twice while it is
        // being saved.
        val arr = bos.toByteArray()
        val stream = ByteArrayInputStream(arr)
        var result: Result? = null
        // per Api: Save to Gallery or Files...
        SdkVersion.runOnQ(Dispatchers.IO) { result = insertStreamToGallery(stream, context, folderRes, imageName) }
        SdkVersion.runBelowQ(Dispatchers.IO) { result = writeStreamToPictures(stream, context, folderRes,imageName) }
        result!!
    }

}
