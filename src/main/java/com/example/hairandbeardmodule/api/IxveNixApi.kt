package com.example.hairandbeardmodule.api

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/** The hair & beard overlay catalogue of the backend. */
interface IxveNixApi {
    /**
     * Relative to the Retrofit base URL; category is sent as ?category=.
     */
    @GET("ixvenix/objects")
    fun getIxveNixObjects(@Query("category") category: String): Call<List<IxveNixObject>>
}
