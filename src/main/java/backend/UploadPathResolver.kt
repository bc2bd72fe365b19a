package backend

import android.content.Context
import android.net.Uri
import app.billing2.FileCache
import app.photo.repository.NetworkModule
import com.example.apibackend.data.local.DataQueueDatabase
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.suspendCancellableCoroutine
import queue.QueueStatus
import upload.UploadDao
import java.io.File
import java.util.Calendar
import kotlin.coroutines.resume

/**
 * Everything one backend job needs on the device: the picked image as a local file, the push
 * registration token, the backend, the queue table and the job limits.
 */
class UploadPathResolver(private val context: Context) {
    /**
     * forPath must set this before targetFile is first read, or the lazy copy throws.
     */
    private var path: String? = null

    /** The job's input: a content:// or file:// uri (or a plain path) of the picked image. */
    fun forPath(path: String): UploadPathResolver {
        this.path = path
        return this
    }

    fun context(): Context = context

    fun fileCache(): FileCache = NetworkModule.getLocalCache(context)

    fun uploadDao(): UploadDao = UploadDao(context)

    fun taskStore(): TaskStore = TaskStore()

    /**
     * Computed once, so a later forPath does not change the file already copied.
     */
    private val file: File by lazy {
        val source = path ?: throw IllegalStateException("No input path")
        val uri = Uri.parse(source)
        val dir = File(context.filesDir, "api_backend_inputs").apply { mkdirs() }
        // The timestamped name keeps earlier copies, and the extension is .jpg whatever the source
        // format is.
        val target = File(dir, "input_" + System.currentTimeMillis() + ".jpg")
        // A uri without a scheme is read as a plain file path; anything else goes through the
        // content resolver.
        val input = if (uri.scheme == null) File(source).inputStream() else context.contentResolver.openInputStream(uri)
        (input ?: throw IllegalStateException("Cannot read $source")).use { i -> target.outputStream().use { i.copyTo(it) } }
        target
    }

    /** A copy of the input in the app's files, which is what gets uploaded. */
    fun targetFile(): File = file

    /** This device's push registration token (FCM), or null when it cannot be had. */
    suspend fun fetchRegistrationToken(): String? = try {
        // The listener resumes exactly once, and a failed task resumes with null.
        suspendCancellableCoroutine { cont ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                cont.resume(if (task.isSuccessful) task.result else null)
            }
        }
    } catch (e: Exception) {
        // Any exception while waiting ends up here as null instead of reaching the caller.
        null
    }

    /** The daily and parallel job limits, counted on the queue table per module ("app"). */
    inner class TaskStore {
        private val dao = DataQueueDatabase.getInstance(context).queueDao()

        /** Jobs of the module that came back completed today. */
        fun isDailyLimitReached(app: String, limit: Long): Boolean {
            // Today's local midnight minus 1 ms, e.g. 23:59:59.999 yesterday.
            val start = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
                add(Calendar.MILLISECOND, -1)
            }
            // One day plus 1 ms later gives 00:00:00.000 tomorrow, so the range covers all of
            // today.
            val end = (start.clone() as Calendar).apply { add(Calendar.DAY_OF_MONTH, 1); add(Calendar.MILLISECOND, 1) }
            // Reached when the count equals or exceeds limit, so a limit of 0 always blocks.
            return dao.getCompletedItemsByApp(app, start.time, end.time, QueueStatus.COMPLETED).size >= limit
        }

        /** Jobs of the module still waiting for their result. */
        fun isRequestLimitReached(app: String, limit: Long): Boolean =
            dao.getInProgressItemsByApp(app, QueueStatus.IN_PROGRESS).size >= limit
    }
}
