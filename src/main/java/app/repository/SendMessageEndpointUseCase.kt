/*
 * Sends a chat message with optional images as a multipart request and saves the images in the
 * reply under the app's files directory. sendMessage builds one text part, and buildImageParts
 * adds one streamed part per URI. The response is read as newline-delimited JSON. The result is a
 * list of saved files on success, one error entry on an HTTP failure or an exception, an empty
 * list when offline, and null when a successful response has no body.
 */
package app.repository

import android.content.Context
import android.net.Uri
import android.util.Base64
import android.util.Log
import app.ads.ConnectivityChecker
import app.models.ErrorDetail
import app.network.ApiClient
import com.example.chatgptbackend.models.ImageResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

class SendMessageEndpointUseCase (
    private val context: Context // ⭐ pass in constructor
) {
    private val tag = "SendMessageEndpointUseCase"

    suspend fun sendMessage(
        token: String,
        userId: String,
        conversationId: String,
        message: String,
        selectedImageUris: List<Uri>
    ): List<ImageResponse>? =
        withContext(Dispatchers.IO) {
            // Being offline gives an empty list, not an error entry, so the caller sees neither
            // images nor an error.
            if (!ConnectivityChecker.isNetworkConnected(context)) {
                return@withContext mutableListOf()
            }

            try {
                val messagePart = message.toRequestBody("text/plain".toMediaTypeOrNull())
                val imageParts = buildImageParts(context, selectedImageUris, "images")

                val response = ApiClient.apiServicesInstance.sendMessageEndpoint(
                    "Bearer $token",
                    userId,
                    context.packageName,
                    conversationId,
                    messagePart,
                    imageParts
                ).execute()

                if (response.isSuccessful) {
                    response.body()?.let { responseBody ->
                        val responseString = responseBody.string()
                        val listImageFile = mutableListOf<ImageResponse>()

                        // Each non-blank line is parsed as its own JSON object, so two lines give
                        // two files. A malformed line throws to the outer catch, and the list
                        // built so far is replaced by a single error entry.
                        responseString.split("\n").forEach { obj ->
                            if (obj.isNotBlank()) {
                                val jsonObject = JSONObject(obj)
                                val dirPath = File(context.filesDir, "chatgpt_gen").apply { mkdirs() }
                                // A random UUID name keeps files from the same reply from
                                // overwriting each other.
                                val outFileImage = File(dirPath, "${UUID.randomUUID()}.jpg")

                                try {
                                    // This empties the folder before the first write only, so all
                                    // files from this response remain while older ones are removed.
                                    if (listImageFile.isEmpty()) dirPath.listFiles()?.forEach { it.deleteRecursively() }
                                } catch (ex: Exception) {
                                    // ignoring deletion errors
                                }

                                val images = jsonObject.optString("images") ?: ""
                                // Android's Base64.decode throws IllegalArgumentException on
                                // invalid input, and the outer handler catches it.
                                val imageBytes = Base64.decode(images, Base64.DEFAULT)
                                FileOutputStream(outFileImage).use { it.write(imageBytes) }

                                listImageFile.add(ImageResponse(imageFile = outFileImage, error = null))
                            }
                        }

                        return@withContext listImageFile
                    }
                } else {
                    // A non-success status becomes one error entry carrying the HTTP reason
                    // phrase.
                    return@withContext mutableListOf(
                        ImageResponse(
                            imageFile = null,
                            error = ErrorDetail(response.message().toString())
                        )
                    )
                }
            } catch (e: Exception) {
                // Files written before the failure stay on disk even though the caller gets only
                // the error entry.
                Log.e("AppRepository", "Error: ${e.message}" + "}")
                return@withContext mutableListOf(
                    ImageResponse(
                        imageFile = null,
                        error = ErrorDetail(e.message.toString())
                    )
                )
            }

            return@withContext null
        }

    /**
     * Maps each URI to a form part named partName. File names are numbered by position from 1, so
     * three URIs give image_1.jpg to image_3.jpg whatever their real type, and an empty list gives
     * no parts.
     */
    fun buildImageParts(
        context: Context,
        uris: List<Uri>,
        partName: String = "images"
    ): List<MultipartBody.Part> {
        val cr = context.contentResolver
        return uris.mapIndexed { index, uri ->
            val mime = cr.getType(uri)
            val body = ImagePartBody(mime, cr, uri)

            val filename = "image_${index + 1}.jpg"
            MultipartBody.Part.createFormData(partName, filename, body)
        }
    }
}
