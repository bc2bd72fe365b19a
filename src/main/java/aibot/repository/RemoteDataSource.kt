/*
 * Builds the bot API client once per instance. It sets up an OkHttp client with fixed timeouts and
 * an AuthInterceptor fed by token, device and package-name providers, then a Retrofit with Gson on
 * the bot host, exposed as api.
 */
package aibot.repository

import android.content.Context
import app.ads.ApiConfig
import com.ads.library.aibot.data.remote.AiBotApi
import com.google.gson.Gson
import app.aibot.AuthInterceptor
import app.aibot.AuthTokenProvider
import app.aibot.PackageNameProvider
import app.aibot.UuidProvider
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RemoteDataSource(appContext: Context) {

    private val authInterceptor = AuthTokenProvider.instance
    private val appHeaders = PackageNameProvider(packageName = appContext.packageName)
    private val deviceInfo = UuidProvider(appContext = appContext)

    private val gson = Gson()

    /**
     * Reads may wait up to 90 seconds, longer than connects at 30 and writes at 60.
     */
    private val httpClient: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(30, TimeUnit.SECONDS)
        .readTimeout(90, TimeUnit.SECONDS)
        .writeTimeout(60, TimeUnit.SECONDS)
        .addInterceptor(
            AuthInterceptor(
                authTokenProvider = authInterceptor,
                uuidProvider = deviceInfo,
                packageNameProvider = appHeaders
            )
        )
        .build()

    // The bot API is served from the "bot." host instead of "www."
    private val baseUrl: String = ApiConfig.getBaseUrl().replace("www.", "bot.")

    /**
     * Property initializers run top to bottom, so this must stay below httpClient and baseUrl,
     * which it reads.
     */
    private val retrofit: Retrofit = Retrofit.Builder()
        .client(httpClient)
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build()

    val api: AiBotApi = retrofit.create(AiBotApi::class.java)

}
