/*
 * Builds one Retrofit instance on the first call and returns that same instance on every later
 * call. Its OkHttp client adds a projectId header to each request, Gson converts the bodies, and
 * the base URL comes from ApiConfig.getBaseUrl().
 */
package aibot.network

import app.ads.ApiConfig
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitProvider {

    private var retrofitInstance: Retrofit? = null

    fun getRetrofit(): Retrofit {

        // Only the first call builds the client; later calls go straight to the return.
        if (retrofitInstance == null) {

            val okHttpClient = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    val request = chain.request()
                    val newRequest = request.newBuilder()
                        .addHeader("projectId", "YOUR_PROJECT_ID")
                        .build()

                    chain.proceed(newRequest)
                }
                .build()

            val gson: Gson = GsonBuilder().create()
            retrofitInstance = Retrofit.Builder()

                .client(okHttpClient)
                .baseUrl(ApiConfig.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
        }

        return retrofitInstance!!
    }
}
