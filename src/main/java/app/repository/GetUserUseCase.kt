/*
 * Fetches one user's details on the IO dispatcher and parses the response body with Gson. With no
 * network it returns null at once. A non-success status, an empty body or any thrown exception
 * also ends in null.
 */
package app.repository

import android.content.Context
import android.util.Log
import app.ads.ConnectivityChecker
import app.models.ErrorDetail
import app.models.UserDetailResponse
import app.network.ApiClient
import com.example.chatgptbackend.models.ImageResponse
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetUserUseCase  {
    private val tag = "GetUserUseCase"

    suspend  fun fetchUser(
        context: Context,
        token: String,
        userId: String
    ): UserDetailResponse? =
        withContext(Dispatchers.IO) {
            if (!ConnectivityChecker.isNetworkConnected(context))
                return@withContext null
            else {
                try {
                    // execute() blocks the calling thread, which is why the whole body runs inside
                    // withContext(Dispatchers.IO).
                    val response = ApiClient.apiServicesInstance
                        .getUserDetail(
                            "Bearer $token",
                            userId,
                            context.packageName
                        ).execute()

                    if (response.isSuccessful) {
                        // The body is read once as a string and mapped to UserDetailResponse. A
                        // successful response without a body falls through to null.
                        response.body()?.let { responseBody ->
                            return@withContext Gson().fromJson(
                                responseBody.string(),
                                UserDetailResponse::class.java
                            )
                        }
                    }
                    return@withContext null
                } catch (e: Exception) {
                    // The exception is logged and swallowed, so callers cannot tell a failure from
                    // an offline or empty result.
                    Log.e("AppRepository", "Error: ${e.message}" + "}")
                    val errorDetails = mutableListOf(ImageResponse(null, ErrorDetail(e.message.toString())))
                    return@withContext null
                }
            }
        }

}
