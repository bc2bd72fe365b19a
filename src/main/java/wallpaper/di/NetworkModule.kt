/*
 * Builds the remote API stack: Gson backs Retrofit's converter, an OkHttp client with a request
 * interceptor carries the calls, and provideApi creates the Api from a Retrofit built with both.
 */
package wallpaper.di

import app.strings.TextTableD
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.library.wallpaper.remote.Api
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class NetworkModule {

    fun provideGson(): Gson = GsonBuilder().create()

    fun provideHttpClient(): OkHttpClient = OkHttpClient.Builder().apply {
        addInterceptor(RequestHeaderInterceptor())
    }.build()

    /**
     * When the system property wallpaper.api.baseUrl is set, it overrides the base URL taken from
     * TextTableD.
     */
    fun provideRetrofit(client: OkHttpClient, gson: Gson): Retrofit = Retrofit.Builder()
        .addConverterFactory(GsonConverterFactory.create(gson))
        .baseUrl(System.getProperty("wallpaper.api.baseUrl") ?: TextTableD.decode(-130742248405))
        .client(client)
        .build()

    fun provideApi(retrofit: Retrofit): Api = retrofit.create(Api::class.java)

    class RequestHeaderInterceptor : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request().newBuilder().build()
            return chain.proceed(request)
        }
    }
}
