package makeup2

import app.ads.ApiConfig
import com.google.gson.GsonBuilder
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Ленивая фабрика Retrofit для MakeUp API.
 * Добавляет заголовок projectId и использует Gson-конвертер.
 */
object RetrofitProvider {

    private var retrofit: Retrofit? = null

    /**
     * Возвращает singleton Retrofit-клиент с подставленным базовым URL.
     * Каждый запрос получает заголовок projectId.
     */
    fun getRetrofit(): Retrofit {
        // The client is built once, on the first call. The base URL is read only at that moment,
        // so later config changes are not picked up.
        if (retrofit == null) {

            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor { chain -> addProjectId(chain) }
                .build()

            val gson = GsonBuilder().create()

            retrofit = Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(ApiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        // This is non-null here because the branch above assigns it whenever it was null.
        return retrofit!!
    }

    /** Добавление заголовка projectId во все запросы. */
    private fun addProjectId(chain: Interceptor.Chain): Response {
        val original = chain.request()
        // This runs as an interceptor, so every request made through this Retrofit instance
        // carries the projectId header.
        val request = original.newBuilder()
            .header("projectId", "YOUR_PROJECT_ID")
            .build()
        return chain.proceed(request)
    }
}
