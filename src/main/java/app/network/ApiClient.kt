/*
 * Builds a single chain on first use: logging interceptor, OkHttp client, Retrofit instance, then
 * ApiServices implementation. Each is cached in a nullable field and reused afterwards. Reading
 * apiServicesInstance creates the whole chain in that order. The base URL is read only at that
 * moment, so a later change in ApiConfig has no effect.
 */
package app.network

import app.ads.ApiConfig
import com.example.chatgptbackend.ApiServices
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object ApiClient {
    private var apiServices: ApiServices? = null
    private var retrofit: Retrofit? = null
    private var httpClient: OkHttpClient? = null
    private var loggingInterceptor: HttpLoggingInterceptor? = null

    val apiServicesInstance: ApiServices
        get() {
            if (apiServices == null) {
                apiServices = retrofitInstance.create(ApiServices::class.java)
            }
            return apiServices!!
        }

    private val retrofitInstance: Retrofit
        get() {
            if (retrofit == null) {
                // Retrofit rejects a base URL that does not end with a slash by throwing
                // IllegalArgumentException.
                retrofit = Retrofit.Builder()
                    .baseUrl(ApiConfig.getBaseUrl())
                    .client(httpClientInstance)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit!!
        }

    private val httpClientInstance: OkHttpClient
        get() {
            if (httpClient == null) {
                httpClient = OkHttpClient.Builder()
                    .addInterceptor(loggingInterceptorInstance)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(30, TimeUnit.SECONDS)
                    .build()
            }
            return httpClient!!
        }

    private val loggingInterceptorInstance: HttpLoggingInterceptor
        get() {
            if (loggingInterceptor == null) {
                loggingInterceptor = HttpLoggingInterceptor().apply {
                    // BODY logs the headers and full bodies of every request and response.
                    setLevel(HttpLoggingInterceptor.Level.BODY)
                }
            }
            return loggingInterceptor!!
        }
}
