/*
 * Retrofit service for the image search. Both calls are suspend functions that return a parsed
 * ApiObject page.
 */
package com.library.wallpaper.remote

import com.library.wallpaper.data.model.ApiObject
import retrofit2.http.GET
import retrofit2.http.Query

/** The image search service (base URL in wallpaper.di.NetworkModule). */
interface Api {
    /**
     * The "." path sends the request to the base URL's own path, so the calls differ only in their
     * query parameters.
     */
    @GET(".")
    suspend fun getImageList(
        @Query("key") key: String,
        @Query("category") category: String,
        @Query("image_type") imageType: String,
    ): ApiObject

    /**
     * The same request without a category filter.
     */
    @GET(".")
    suspend fun getRandomImage(
        @Query("key") key: String,
        @Query("image_type") imageType: String,
    ): ApiObject
}
