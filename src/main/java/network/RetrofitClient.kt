package network

import app.ads.ApiConfig
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The Retrofit client of the hair & beard module, on the backend base URL of ApiConfig. */
object RetrofitClient {
    /**
     * Built once on first use, so the base URL is read from ApiConfig at that moment and later
     * changes are not picked up.
     */
    private val instance: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl(ApiConfig.getBaseUrl())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    fun retrofit(): Retrofit = instance
}
