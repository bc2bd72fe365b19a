package app.billing2

import app.photo.PreUploadResponse
import app.photo.UploadPrepareResult
import app.upload.model.UploadRecordBase
import app.upload.model.UploadRequest
import com.example.apibackend.data.remote.domain.model.PhotoAnimationerData
import java.io.File
import java.lang.reflect.Type

/**
 * The job backend as the modules use it (implemented by PhotoAnimationRepository): the animation
 * list, the upload slot, the file upload, the run request and the download of a result.
 */
interface FileCache {
    /**
     * Every call suspends and returns its outcome in a Result, so callers check the Result for
     * failure.
     */
    suspend fun load(): Result<List<PhotoAnimationerData>>

    suspend fun preUpload(): Result<PreUploadResponse>

    suspend fun upload(file: File, filename: String): Result<UploadPrepareResult>

    suspend fun generate(request: UploadRequest, type: Type?): Result<UploadRecordBase>

    suspend fun download(url: String, name: String?): Result<String>
}
