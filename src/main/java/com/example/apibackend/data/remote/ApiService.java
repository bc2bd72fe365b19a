/*
 * Retrofit endpoints for an upload-and-process flow, written as suspend-style methods that take a
 * Continuation and resolve to a Response. The flow fetches upload details, PUTs a body to a
 * caller-given URL, posts a JSON job, downloads a file and lists items.
 */
package com.example.apibackend.data.remote;

import com.example.apibackend.data.remote.model.PhotoAnimationerDataBO;
import com.example.apibackend.data.remote.model.PreUploadBO;
import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiService {

    @GET("api/pre_upload")
    Object getPreUpload(Continuation<? super Response<PreUploadBO>> continuation);

    @PUT
    Object upload(@Url String url, @Body RequestBody fileBody, Continuation<? super Response<Void>> continuation);

    @POST("api/run")
    Object run(@Body JsonObject jsonObject, Continuation<? super Response<JsonObject>> continuation);

    @GET
    @Streaming
    Object download(@Url String url, Continuation<? super Response<ResponseBody>> continuation);

    @GET("api/dest?category=animationer")
    Object getAnimationerList(Continuation<? super Response<List<PhotoAnimationerDataBO>>> continuation);
}
