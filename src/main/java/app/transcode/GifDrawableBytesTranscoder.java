package app.transcode;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import app.util.ByteBufferUtil;

import app.options.Options;

import app.resource.Resource;

import app.bytes.BytesResource;

import app.gif.GifDrawable;

/**
 * Returns the bytes behind a GIF drawable directly instead of encoding its frames again.
 */
public class GifDrawableBytesTranscoder implements Transcoder<android.graphics.drawable.Drawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<android.graphics.drawable.Drawable> toTranscode, @NonNull Options options) {
        // This cast throws ClassCastException unless toTranscode holds a GifDrawable.
        GifDrawable gifData = (GifDrawable) toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        // toTranscode is not recycled here.
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
