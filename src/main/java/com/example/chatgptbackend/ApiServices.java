/*
 * Retrofit interface for an assistant backend: two multipart message posts and a user lookup. Each
 * method sends the same three headers, for the auth token, device id and package name, and returns
 * an unexecuted Call.
 */
package com.example.chatgptbackend;

import androidx.annotation.Keep;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;

@Keep
public interface ApiServices {
    /**
     * The endpoint path is filled in at call time, so one method can reach any route relative to
     * the base URL.
     */
    @Multipart
    @POST("{endpoint}")
    Call<ResponseBody> sendMessageEndpoint(
            @Header("Authorization") String token,
            @Header("X-Device-Id") String deviceId,
            @Header("Package-Name") String packageName,
            @Path(value = "endpoint") String endPoint,
            @Part("prompt") RequestBody prompt,
            @Part List<MultipartBody.Part> images
    );

    /**
     * The leading slash resolves this path from the base URL's host root, dropping any path in the
     * base URL. Each image goes as a separate part, and each part must carry its own name.
     */
    @Multipart
    @POST("/assistants/{assistant-type}/messages")
    Call<ResponseBody> sendMessage(
            @Header("Authorization") String token,
            @Header("X-Device-Id") String deviceId,
            @Header("Package-Name") String packageName,
            @Path(value = "assistant-type") String endPoint,
            @Part("message") RequestBody message,
            @Part("threadId") RequestBody threadId,
            @Part List<MultipartBody.Part> images
    );

    @GET("/users/me")
    Call<ResponseBody> getUserDetail(
            @Header("Authorization") String token,
            @Header("X-Device-Id") String deviceId,
            @Header("Package-Name") String packageName
    );
}
