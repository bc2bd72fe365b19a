/*
 * Implements DataSource by forwarding each call to ApiService on the IO dispatcher, so callers can
 * suspend from the main thread. The Retrofit Response is returned as is, leaving status codes and
 * error bodies to callers.
 */
package app.photo.repository

import app.ads.ApiErrorParser
import app.upload.model.UploadRequest
import com.example.apibackend.data.remote.ApiService
import com.example.apibackend.data.remote.model.PhotoAnimationerDataBO
import com.example.apibackend.data.remote.model.PreUploadBO
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class RemoteDataSource(private val apiService: ApiService) : DataSource {
    override suspend fun getAnimationList(): Response<List<PhotoAnimationerDataBO>> {
        return withContext(Dispatchers.IO) { apiService.getAnimationerList() }
    }

    override suspend fun preUpload(): Response<PreUploadBO> {
        return withContext(Dispatchers.IO) { apiService.getPreUpload() }
    }

    override suspend fun generate(request: UploadRequest): Response<JsonObject> {
        return withContext(Dispatchers.IO) {
            // The request is serialized to a JSON string with the shared Gson instance and parsed
            // back into a JsonObject, so the service receives a generic JSON tree. Its field names
            // and null handling follow however that Gson instance is configured.
            val gson: Gson = ApiErrorParser.gson
            val json = gson.toJson(request)  // Convert to String
            val jsonObject: JsonObject = gson.fromJson(json, object : TypeToken<JsonObject>() {}.type)
            apiService.run(jsonObject)
        }
    }

    override suspend fun upload(file: File, fileName: String): Response<Void> {
        return withContext(Dispatchers.IO) {
            // The file is wrapped rather than read here. Its bytes are streamed from disk when
            // OkHttp writes the request body, so the file must still exist at that point.
            val requestFile: RequestBody = file.asRequestBody("images/*".toMediaTypeOrNull())
            apiService.upload(fileName, requestFile)
        }
    }

    override suspend fun download(url: String): Response<ResponseBody> {
        // The caller owns the returned ResponseBody and has to close it to release the connection.
        return withContext(Dispatchers.IO) { apiService.download(url) }
    }
}
