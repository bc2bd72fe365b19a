/*
 * Holds one shared Retrofit client for the app's API, set up with a Gson converter and the base
 * URL from ApiConfig. An OkHttp interceptor adds a fixed projectId header to every request sent
 * through it.
 */
package app.remover

import app.ads.ApiConfig
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    private var instance: Retrofit? = null

    // Built on first access, then reused
    val retrofit: Retrofit
        get() {
            if (instance == null) {
                // The interceptor copies each outgoing request and sets the header, replacing any
                // projectId value already present.
                val client = OkHttpClient.Builder()
                    .addInterceptor { chain ->
                        val request = chain.request().newBuilder()
                            .header("projectId", "YOUR_PROJECT_ID")
                            .build()
                        chain.proceed(request)
                    }.build()
                val gson = GsonBuilder()
                    .create()

                instance = Retrofit.Builder()
                    .client(client)
                    .baseUrl(ApiConfig.getBaseUrl())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build()
            }
            return instance!!
        }
}
