/*
 * Declares five remote operations in the form Java sees Kotlin suspend functions: each takes a
 * Continuation and returns Object, which is either the finished Retrofit Response or the
 * suspension marker. Results stay wrapped in Response, so callers see the HTTP status and not only
 * the body, and download yields an unparsed ResponseBody.
 */
package app.photo.repository;

import app.upload.model.UploadRequest;
import com.example.apibackend.data.remote.model.PhotoAnimationerDataBO;
import com.example.apibackend.data.remote.model.PreUploadBO;
import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import java.io.File;
import java.util.List;

import okhttp3.ResponseBody;
import retrofit2.Response;

public interface DataSource {
    Object getAnimationList(Continuation<? super Response<List<PhotoAnimationerDataBO>>> $completion);

    Object preUpload(Continuation<? super Response<PreUploadBO>> $completion);

    Object generate(UploadRequest fileRequest, Continuation<? super Response<JsonObject>> $completion);

    Object upload(File sourceFile, String uploadUrl, Continuation<? super Response<Void>> $completion);

    Object download(String url, Continuation<? super Response<ResponseBody>> $completion);
}
