package app.photo.repository;

import app.upload.model.UploadRequest;

import app.coroutines.Continuation;

import java.io.File;

/**
 * Each operation takes a continuation and returns a plain Object. saveFile and download deliver a
 * File through their continuation.
 */
public interface DataSource {
    Object fetchStatus(Continuation<?> $completion);

    Object fetchList(Continuation<?> $completion);

    Object uploadFile(UploadRequest fileRequest, Continuation<?> $completion);

    Object saveFile(File sourceFile, String photoCreated,Continuation<? super File> $completion);

    Object download(String url, Continuation<? super File> $completion);
}
