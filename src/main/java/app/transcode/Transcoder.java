package app.transcode;

import androidx.annotation.NonNull;

import app.options.Options;

import app.resource.Resource;

/**
 * Converts a resource of type Z into a resource of type R. The options are passed to each
 * implementation.
 */
public interface Transcoder<Z, R> {
    Resource<R> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options);
}
