/*
 * Reads the source buffer behind a GifDrawable and returns it as a byte array resource, leaving
 * the input resource unreleased.
 */
package app.transcode;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableBytesTranscoder implements Transcoder<android.graphics.drawable.Drawable, byte[]> {
    @Override
    public Resource<byte[]> transcode(@NonNull Resource<android.graphics.drawable.Drawable> toTranscode, @NonNull Options options) {
        // Any drawable that is not a GifDrawable throws ClassCastException here;
        // DrawableTranscoder forwards only GifDrawable resources to its drawableTranscoder.
        GifDrawable gifData = (GifDrawable) toTranscode.get();
        ByteBuffer byteBuffer = gifData.getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(byteBuffer));
    }
}
