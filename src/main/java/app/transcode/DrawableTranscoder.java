/*
 * Routes a Drawable resource to one of two byte transcoders by its runtime type. A
 * BitmapDrawable's bitmap is rewrapped as a pooled BitmapResource for bitmapTranscoder, and a
 * GifDrawable resource goes unchanged to drawableTranscoder. Any other drawable yields null.
 */
package app.transcode;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableTranscoder implements Transcoder<android.graphics.drawable.Drawable, byte[]> {
    public final Transcoder<Bitmap, byte[]> bitmapTranscoder;
    public final BitmapPool bitmapPool;
    public final Transcoder<android.graphics.drawable.Drawable, byte[]> drawableTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool, Transcoder<Bitmap, byte[]> bitmapTranscoder,  Transcoder<android.graphics.drawable.Drawable, byte[]> drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    @Override
    public Resource<byte[]> transcode(@NonNull Resource<android.graphics.drawable.Drawable> toTranscode, @NonNull Options options) {
        android.graphics.drawable.Drawable drawable = toTranscode.get();
        if (drawable instanceof BitmapDrawable) {
            // The new BitmapResource is bound to bitmapPool, so the delegate's release of it goes
            // through that pool; toTranscode itself is not recycled here.
            return bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable)drawable).getBitmap(), bitmapPool), options);
        } else if (drawable instanceof GifDrawable) {
            return this.drawableTranscoder.transcode(passThrough(toTranscode), options);
        }
        // Reached for any drawable that is neither type, including a null from get(), since
        // instanceof is false for null.
        return null;
    }
    /**
     * Returns its argument as is, so the GIF branch hands over the very same resource with its
     * type unchanged.
     */
    public static <Z> Resource<Z> passThrough(Resource<Z> resource) {
        return resource;
    }
}
