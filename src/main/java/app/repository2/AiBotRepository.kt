/*
 * Fetches the user's credit counters and requests image generation through the remote API,
 * wrapping each call in runCatching so any thrown exception comes back as a failed Result.
 * getUserDetail flattens the optional credits block into UserDetails, using 0 for any absent
 * counter and turning UTC timestamp strings into epoch milliseconds through parseDate.
 * generateImage sends each non-null text argument as a plain-text part and each file as an image
 * part under the name images.
 */
package app.repository2

import android.icu.text.DateFormat
import android.icu.text.SimpleDateFormat
import android.icu.util.TimeZone
import aibot.repository.LocalDataSource
import aibot.repository.RemoteDataSource
import base.BaseRepository
import image.GeneratedImageResult
import user.UserDetailResult
import user.UserDetails
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import java.util.Locale

class AiBotRepository(
    private val remoteDataSource: RemoteDataSource,
    private val localDataSource: LocalDataSource,
) : BaseRepository() {

    /**
     * Built once and reused by toTextBody for every text part.
     */
    private val textType = "text/plain".toMediaType()
    override suspend fun getUserDetail(): Result<UserDetailResult> {
        return runCatching {
            val api = remoteDataSource.api
            val userDetail = api.getUserDetail()
            with(userDetail) {
                UserDetailResult(
                    userId = id,
                    userDetails = UserDetails(
                        dailyRequests =  credits?.dailyCredits ?: 0,
                        remainingCredits =  credits?.remainingCredits ?: 0,
                        remainingRequestsWhatapp =  credits?.whatsappRemainingCredits ?: 0,
                        remainingRequestsImage =  credits?.imageGenerationRemainingCredits ?: 0,
                        remainingRequestsHugging =  credits?.huggingRemainingCredits ?: 0,
                        remainingRequestsSuno =  credits?.sunoRemainingCredits ?: 0,
                        monthlyHuggingUsage =  credits?.monthlyHuggingUsage ?: 0,
                        lastReset =   parseDate(credits?.lastReset),
                        lastMonthlyHuggingReset = parseDate(credits?.lastMonthlyHuggingReset)
                    )
                )
            }
        }
    }

    /**
     * Null text arguments and a null file list are passed on as null, not as empty parts, and
     * every file is sent as image/jpeg whatever its actual type.
     */
    suspend fun generateImage(
        prompt: String?,
        modelId: String?,
        negativePrompt: String?,
        model: String?,
        inputImages: List<File>?,
    ): Result<GeneratedImageResult> {
        return runCatching {
            val api = remoteDataSource.api

            val response = api.generateImage(
                prompt?.toTextBody(),
                modelId?.toTextBody(),
                negativePrompt?.toTextBody(),
                model?.toTextBody(),
                inputImages?.map { file ->
                    MultipartBody.Part.createFormData(
                        "images",
                        file.name,
                        file.asRequestBody("image/jpeg".toMediaType())
                    )
                }
            )
            GeneratedImageResult(response.images)
        }
    }

    /**
     * A missing string gives null; a string that does not fit the pattern makes parse throw, and
     * the caller's runCatching turns that into a failed Result.
     */
    private fun parseDate(dateString: String?): Long? {
        if (dateString == null) return null
        val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
        // The trailing Z in the pattern is literal text, so the zone must be set to UTC here or
        // the time would be read in the device's zone.
        format.timeZone = TimeZone.getTimeZone("UTC")
        return format.parse(dateString)?.time ?: 0L
    }

    private fun String.toTextBody(): RequestBody {
        return this.toRequestBody(textType)
    }
}
