/*
 * Narrows Glide's ResourceTranscoder so that each implementation here converts a resource of type
 * Z into one of type R.
 */
package app.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder<Z, R> extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> {
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
