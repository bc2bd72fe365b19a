package com.example.makeupmodule.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The makeup item catalogue of the backend. */
interface MakeUpApi {
    /**
     * Relative to the Retrofit base URL; category is sent as ?category=.
     */
    @GET("makeup/objects")
    fun getMakeUpObjects(@Query("category") category: String): Call<List<MakeUpObject>>
}
