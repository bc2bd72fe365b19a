/*
 * Wraps remote calls for an animation feature and turns each into a Kotlin Result whose failure
 * carries a localized message. Each public operation passes its Retrofit call through execute,
 * which runs it on the IO dispatcher and folds the response or any thrown exception into an
 * ApiResult. A when over the three ApiResult kinds then maps that value to a success or a failure.
 * Downloads also stream the body into a timestamped zip under app-private storage, unzip it into a
 * sibling folder and delete the archive, returning the folder path.
 */
package app.photo.repository

import android.content.Context
import app.ads.ApiErrorParser
import app.ads.ApiResult
import app.ads.ApiResult.Error as ApiResultError
import app.ads.ApiResult.Success as ApiResultSuccess
import app.ads.ApiResult.SuccessWithoutBody as ApiResultSuccessWithoutBody
import app.ads.ErrorType
import app.ads.copyStream
import app.ads.ensureDirectory
import app.billing2.FileCache
import com.example.apibackend.data.remote.domain.model.PhotoAnimationerData
import app.photo.PreUploadResponse
import app.photo.UploadPrepareResult
import app.upload.model.UploadRecordBase
import app.upload.model.UploadRequest
import app.utils.ZipUtils
import ads.core.StringIds
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.Type
import java.net.SocketTimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response

/**
 * Implements FileCache on top of DataSource and keeps no mutable fields between calls.
 */
class PhotoAnimationRepository constructor(
    private val context: Context,
    private val apiHelper: DataSource
) : FileCache {

    /**
     * Converts the success body to UploadRecordBase by serializing it back to JSON with the shared
     * Gson and parsing it as type, or as UploadRecordBase through ResultTypeToken when type is
     * null.
     */
    override suspend fun generate(request: UploadRequest, type: Type?): Result<UploadRecordBase> {
        return when (val apiResult = execute { apiHelper.generate(request) }) {
            is ApiResultSuccess -> Result.success(
                ApiErrorParser.gson.fromJson<UploadRecordBase>(
                    ApiErrorParser.gson.toJson(apiResult.data),
                    type ?: ResultTypeToken().type
                )
            )

            is ApiResultError -> {
                Result.failure(Exception(context.getString(apiResult.errorType.messageRes)))
            }

            is ApiResultSuccessWithoutBody -> {
                // A 2xx reply with no body counts as an unknown error here.
                Result.failure(Exception(context.getString(StringIds.unknown_error)))
            }
        }
    }

    override suspend fun preUpload(): Result<PreUploadResponse> {
        return when (val apiResult = execute { apiHelper.preUpload() }) {
            is ApiResultSuccess -> Result.success(
                PreUploadResponse(
                    uploadUrl = apiResult.data.url,
                    inputId = apiResult.data.inputId
                )
            )

            is ApiResultError -> Result.failure(Exception(context.getString(apiResult.errorType.messageRes)))
            is ApiResultSuccessWithoutBody -> Result.failure(Exception(context.getString(StringIds.unknown_error)))
        }
    }

    override suspend fun load(): Result<List<PhotoAnimationerData>> {
        return when (val apiResult = execute { apiHelper.getAnimationList() }) {
            is ApiResultSuccess -> Result.success(apiResult.data.map {
                // Each remote item is copied field by field, so the list keeps the response order.
                PhotoAnimationerData(it.id, it.url, it.thumbnail, it.thumbnailVideo)
            })

            is ApiResultError -> Result.failure(Exception(context.getString(apiResult.errorType.messageRes)))
            is ApiResultSuccessWithoutBody -> Result.failure(Exception(context.getString(StringIds.unknown_error)))
        }
    }


    /**
     * name picks the subfolder of filesDir, and null falls back to "Unknown". On success the
     * result holds the extracted folder's absolute path, not the zip's path.
     */
    override suspend fun download(url: String, name: String?): Result<String> {
        return when (val apiResult = execute { apiHelper.download(url) }) {
            is ApiResultSuccess -> {
                saveZip(apiResult.data, zipName = name)
            }

            is ApiResultError -> {
                Result.failure(Exception(context.getString(apiResult.errorType.messageRes)))
            }

            is ApiResultSuccessWithoutBody -> {
                Result.failure(Exception(context.getString(StringIds.unknown_error)))
            }
        }
    }

    override suspend fun upload(file: File, filename: String): Result<UploadPrepareResult> {
        // Both bodied and bodiless successes become success results. The flag is true when the
        // status code's text starts with "2": 204 gives true and 302 gives false.
        return when (val apiResult = execute { apiHelper.upload(file, filename) }) {
            is ApiResultSuccess -> Result.success(
                UploadPrepareResult(
                    apiResult.code.toString().startsWith(
                        "2", false
                    )
                )
            )

            is ApiResultError -> Result.failure(Exception(context.getString(apiResult.errorType.messageRes)))
            is ApiResultSuccessWithoutBody -> Result.success(
                UploadPrepareResult(
                    apiResult.code.toString().startsWith(
                        "2", false
                    )
                )
            )
        }
    }

    // Extracts the archive into zipDir, then removes the archive
    @Throws(IOException::class)
    fun replaceFile(zipFile: File, zipDir: File) {
        ZipUtils.unzip(zipFile, zipDir.path)
        zipFile.delete()
    }

    /**
     * The body is read as a stream, so the download is never held whole in memory.
     */
    private suspend fun saveZip(body: ResponseBody, zipName: String?): Result<String> {
        val collector = context.filesDir
        val folder = ensureDirectory(collector, zipName ?: "Unknown")
        val zipInputStream = body.byteStream()
        try {
            // With a clock value of 12345 the archive is "data_12345.zip" and the folder is
            // "ata_12345". The folder name comes from the text before the last dot, minus its
            // first character.
            val randomName = "data_" + System.currentTimeMillis() + ".zip"
            val randomFolderName =
                randomName.substringBeforeLast(".", "").drop(1)
            val zipFile = File(folder, randomName)
            val zipDir = File(folder, randomFolderName)
            // mkdir is used, not mkdirs, so folder must already exist; ensureDirectory is called
            // first for that reason.
            if (!zipDir.exists()) {
                zipDir.mkdir()
            }
            return FileOutputStream(zipFile).use { output ->
                copyStream(output, zipInputStream)
                // The flush comes before the unzip so that buffered bytes are written to disk
                // before the archive is read back.
                output.flush()
                replaceFile(zipFile, zipDir)
                Result.success(zipDir.absolutePath)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // The result carries the exception's cause, or a bare Throwable when there is none,
            // not the exception itself.
            return Result.failure(e.cause ?: Throwable())
        }
    }

    /**
     * Status codes outside 2xx become HTTP errors with the status message. A 2xx reply is split by
     * whether its body is null.
     */
    private suspend fun <T> execute(call: suspend () -> Response<T>): ApiResult<T> {
        return withContext(Dispatchers.IO) {
            try {
                val response = call()
                val body = response.body()
                if (response.isSuccessful) {
                    if (body == null) {
                        return@withContext ApiResultSuccessWithoutBody(response.code())
                    }
                    return@withContext ApiResultSuccess(body, response.code())
                } else {
                    return@withContext ApiResultError(
                        errorType = ErrorType.HTTP,
                        message = response.message()
                    )
                }
            } catch (exception: Exception) {
                exception.printStackTrace()
                // SocketTimeoutException is a subclass of IOException, so it must be matched first
                // to be reported as TIMEOUT rather than NETWORK.
                return@withContext when (exception) {
                    is HttpException -> {
                        // The error body may be absent, and it is passed to the parser as null in
                        // that case.
                        val errorBody = exception.response()?.errorBody()

                        ApiResultError(
                            errorType = ErrorType.HTTP,
                            message = ApiErrorParser.parseErrorMessage(errorBody)
                        )
                    }

                    is SocketTimeoutException -> ApiResultError(
                        errorType = ErrorType.TIMEOUT
                    )

                    is IOException -> ApiResultError(
                        errorType = ErrorType.NETWORK
                    )

                    else -> ApiResultError(
                        errorType = ErrorType.UNKNOWN
                    )
                }
            }
        }
    }
}
