/*
 * Retrofit interface with two parameterless GET calls, each returning a list of ImageData.
 */
package com.velberel.module.backgroundremover.utils;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;

public interface BgRemoverApi {
    @GET("v1/wallpaper")
    Call<List<ImageData>> getWallpapers();

    @GET("v1/wallpaper_title")
    Call<List<ImageData>> getWallpaperTitle();
}
