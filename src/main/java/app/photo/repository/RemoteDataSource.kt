package app.photo.repository

import app.ads.ApiErrorParser
import app.upload.model.UploadRequest
import com.example.apibackend.data.remote.ApiService
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.io.File
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.ResponseBody
import yq.z0_2

class RemoteDataSource(private val apiService: ApiService) : DataSource {
    override suspend fun getAnimationList(): AnimationList? {
        return withContext(z0_2.b()) { apiService.getAnimationerList() }
    }

    override suspend fun getPreUpload(): PreUploadResponse? {
        return withContext(z0_2.b()) { apiService.getPreUpload() }
    }

    /**
     * The request is serialised to a string and parsed back so the API receives a plain JsonObject
     * built with ApiErrorParser's Gson settings, not the UploadRequest type.
     */
    override suspend fun runJsonRequest(request: UploadRequest): ApiResponse? {
        return withContext(z0_2.b()) {
            val gson: Gson = ApiErrorParser.gson
            val json = gson.toJson(request)  // Convert to String
            val jsonObject: JsonObject = gson.fromJson(json, object : TypeToken<JsonObject>() {}.type)
            apiService.run(jsonObject)
        }
    }

    override suspend fun upload(file: File, fileName: String?): ApiResponse? {
        return withContext(z0_2.b()) {
            val requestFile: RequestBody = RequestBody.create(MediaType.g("images/*"), file)
            apiService.upload(fileName, requestFile)
        }
    }

    override suspend fun download(url: String?): ResponseBody? {
        return withContext(z0_2.b()) { apiService.download(url) }
    }
}
