/*
 * Hands back the input resource unchanged, through one shared instance that serves every type.
 */
package app.transcode;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder<Z> implements Transcoder<Z, Z> {
    public static final IdentityTranscoder<?> instance = new IdentityTranscoder<>();

    /**
     * The unchecked cast holds because transcode never reads or changes the value, so one instance
     * fits any Z.
     */
    @SuppressWarnings("unchecked")
    public static <Z> Transcoder<Z, Z> getInstance() {
        return (Transcoder<Z, Z>) instance;
    }

    public IdentityTranscoder() { }

    @Override
    public Resource<Z> transcode(@NonNull Resource<Z> toTranscode, @NonNull Options options) {
        return toTranscode;
    }
}
