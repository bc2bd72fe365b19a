/*
 * Fetches a project's face swap targets on the IO dispatcher and returns them sorted by sortIndex;
 * any thrown error, whether a malformed URL, a non-success status or unparsable JSON, comes back
 * as a failed Result instead of propagating.
 */
package repository

import android.content.Context
import app.photo.repository.NetworkModule
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import fcm.FcmType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lib.module.galberio.domain.model.GalbeRioDataModel
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Request

/** The face swap looks (targets) of a project, from the backend's catalogue (GET api/dest). */
object ResultRepository {
    suspend fun fetchResults(context: Context, projectId: String): Result<List<GalbeRioDataModel>> =
        withContext(Dispatchers.IO) {
            runCatching {
                val url = (NetworkModule.baseUrl + "api/dest").toHttpUrl().newBuilder()
                    .addQueryParameter("category", FcmType.FACE_SWAP.value)
                    .addQueryParameter("project_id", projectId)
                    .build()
                // execute() blocks, hence the IO dispatcher; use closes the response on every
                // path, including when the check below fails.
                NetworkModule.httpClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    check(response.isSuccessful) { "HTTP ${response.code}" }
                    // sortedBy is stable, so entries with equal sortIndex keep the server's order.
                    Gson().fromJson<List<GalbeRioDataModel>>(response.body!!.charStream(),
                        object : TypeToken<List<GalbeRioDataModel>>() {}.type).sortedBy { it.sortIndex }
                }
            }
        }
}
