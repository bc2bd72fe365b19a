/*
 * Turns a Bitmap resource into compressed bytes using a fixed format and quality, then releases
 * the bitmap resource once it has been encoded.
 */
package app.transcode;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapCompressTranscoder implements Transcoder<Bitmap, byte[]> {
    public final int quality;
    public final Bitmap.CompressFormat format;

    /**
     * Defaults to JPEG at quality 100, the top of the 0 to 100 scale.
     */
    public BitmapCompressTranscoder() {
        this(Bitmap.CompressFormat.JPEG, 100);
    }

    public BitmapCompressTranscoder(Bitmap.CompressFormat format, int quality) {
        this.format = format;
        this.quality = quality;
    }

    @Override
    public Resource<byte[]> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        Bitmap bitmap = toTranscode.get();
        bitmap.compress(format, quality, os);
        // The source is released only after compress has read the bitmap. The boolean that
        // compress returns is not checked, so a failed encode yields whatever bytes were written,
        // possibly none.
        toTranscode.recycle();
        return new BytesResource(os.toByteArray());
    }
}
