/*
 * Retrofit interface for the assistant backend, written as suspend functions that each take a
 * Continuation in place of a direct return value. It lists an assistant's models, fetches the
 * current user, streams a generated message, and generates an image from multipart form fields.
 */
package com.ads.library.aibot.data.remote;

import kotlin.coroutines.Continuation;

import java.util.List;

import api.dto.ImageDTO;
import api.dto.UserDTO;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Streaming;

public interface AiBotApi {
    @GET("assistants/{name}/models")
    Object getAssistantModels(@Path("name") String str, Continuation<? super List<Object>> continuation);

    /**
     * Streaming leaves the response body unbuffered, so callers can read the reply incrementally
     * and must close the body when done; every form field is sent as its own RequestBody part.
     */
    @Streaming
    @Multipart
    @POST("assistants/{name}/messages")
    Object generateMessage(@Path("name") String str, @Part("message") RequestBody requestBody,
                           @Part("threadId") RequestBody requestBody2, @Part("llm") RequestBody requestBody3,
                           @Part("model") RequestBody requestBody4, @Part("steam") RequestBody requestBody5,
                           @Part("isSystemMessage") RequestBody requestBody6, Continuation<? super ResponseBody> continuation);

    @GET("users/me")
    Object getUserDetail(Continuation<? super UserDTO> continuation);

    @Multipart
    @POST("images")
    Object generateImage(@Part("prompt") RequestBody requestBody, @Part("assistantName") RequestBody requestBody2,
                         @Part("placeholders") RequestBody requestBody3, @Part("provider") RequestBody requestBody4,
                         @Part List<MultipartBody.Part> list, Continuation<? super ImageDTO> continuation);
}
