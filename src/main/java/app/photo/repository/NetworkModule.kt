/*
 * Builds a single chain of network objects on first use and then reuses it: an OkHttp client that
 * adds an API token to each request, a Retrofit instance using that client, the ApiService, a
 * RemoteDataSource around it and a file cache backed by that data source. Each getter creates its
 * object only while the backing field is null. The first access to any link therefore builds every
 * link it depends on.
 */
package app.photo.repository

import android.content.Context
import app.ads.ApiConfig
import app.billing2.FileCache
import com.example.apibackend.data.remote.ApiService
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object NetworkModule {
    private var _httpClient: OkHttpClient? = null

    val httpClient: OkHttpClient
        get() {
            if (_httpClient == null) {
                _httpClient = OkHttpClient.Builder()
                    .addInterceptor { chain -> this.addApiToken(chain) }
                    .build()
            }
            return _httpClient!!
        }

    /**
     * ApiConfig.getToken() is read on every request, not when the client is built, so a changed
     * token applies to later calls without rebuilding the client. addHeader appends instead of
     * replacing any X-Api-Token header already present.
     */
    private fun addApiToken(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Add the token to the headers
        val requestWithToken = request.newBuilder()
            .addHeader("X-Api-Token", ApiConfig.getToken())
            .build()

        // Proceed with the modified request
        return chain.proceed(requestWithToken)
    }

    private var _retrofit: Retrofit? = null

    val retrofit: Retrofit
        get() {
            if (_retrofit == null) {
                // The base URL is read from ApiConfig only at this point. A later change to
                // ApiConfig's base URL does not reach the cached Retrofit or the ApiService
                // created from it.
                _retrofit = Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .baseUrl(this.baseUrl)
                    .client(this.httpClient)
                    .build()
            }
            return _retrofit!!
        }

    private var _apiService: ApiService? = null

    val apiService: ApiService
        get() {
            if (_apiService == null) {
                _apiService = this.retrofit.create(ApiService::class.java)
            }
            return _apiService!!
        }

    private var _dataSource: DataSource? = null

    val dataSource: DataSource
        get() {
            if (_dataSource == null) {
                _dataSource = RemoteDataSource(this.apiService)
            }
            return _dataSource!!
        }

    val baseUrl: String
        get() = ApiConfig.getBaseUrl()

    private var localCache: FileCache? = null
    /**
     * The context is used only on the first call. Later calls return the same instance whatever
     * context they pass.
     */
    fun getLocalCache(context: Context): FileCache {
        if (localCache == null) {
            localCache = PhotoAnimationRepository(context, dataSource)
        }
        return localCache!!
    }
}
