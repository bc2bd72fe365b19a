package app.storage

import android.app.Activity
import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Creates an image entry in MediaStore and hands back its file path, so the editor can write the
 * picture there; [publish] then makes the entry visible to other apps (API 29+ keeps it pending
 * until then).
 */
class MediaSaver(activity: Activity) {

    interface Callback {
        fun onResult(success: Boolean, filePath: String?, errorMessage: String?, uri: Uri?)
    }

    private val resolver: ContentResolver = activity.contentResolver
    /**
     * One thread runs the tasks in submission order, so the publish update follows the insert it
     * targets.
     */
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    /**
     * Results are posted here, so Callback always runs on the main thread.
     */
    private val main = Handler(Looper.getMainLooper())

    /**
     * Written on the executor thread and read by publish on the caller's thread.
     */
    @Volatile
    private var lastUri: Uri? = null

    fun save(fileName: String, callback: Callback) {
        executor.submit {
            try {
                val values = ContentValues()
                values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                // The MIME type is always PNG, whatever extension fileName carries.
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/png")
                val collection = if (isScopedStorage()) {
                    values.put(MediaStore.Images.Media.IS_PENDING, 1)
                    MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
                } else {
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                }
                // A null insert is thrown so that the catch reports it as a failure callback.
                val uri = resolver.insert(collection, values) ?: throw IllegalStateException("MediaStore insert failed")
                // Opening the stream once makes MediaStore create the file behind the entry.
                resolver.openOutputStream(uri)?.close()
                // A missing row or a null DATA value also lands in the catch and reports a
                // failure.
                val path = resolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)) else null
                } ?: throw IllegalStateException("No file path for $uri")
                // Set only after a save succeeds, so publish targets the most recent successful
                // entry.
                lastUri = uri
                main.post { callback.onResult(true, path, null, uri) }
            } catch (e: Exception) {
                main.post { callback.onResult(false, null, e.message, null) }
            }
        }
    }

    /** Clears the pending flag of the last saved entry (API 29+). */
    fun publish(resolver: ContentResolver) {
        // Returns without doing anything when no save has succeeded yet.
        val uri = lastUri ?: return
        // Before API 29 no pending flag was set, so there is nothing to clear.
        if (!isScopedStorage()) return
        executor.submit {
            val values = ContentValues()
            values.put(MediaStore.Images.Media.IS_PENDING, 0)
            // Runs on the executor after any queued save, and no callback reports its outcome.
            resolver.update(uri, values, null, null)
        }
    }

    companion object {
        /** From API 29 MediaStore writes need no storage permission. */
        fun isScopedStorage(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
    }
}
