/*
 * Wraps a Bitmap resource as a BitmapDrawable resource bound to the given Resources, using Glide's
 * lazy wrapper, which builds the drawable only when it is asked for.
 */
package app.transcode;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

public class ResourceDrawableTranscoder implements Transcoder<Bitmap, BitmapDrawable> {
    public final Resources resources;

    public ResourceDrawableTranscoder(@NonNull Resources resources) {
        // A null Resources fails here, at construction, rather than later during transcoding.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(@NonNull Resource<Bitmap> toTranscode, @NonNull Options options) {
        // The input resource is kept inside the wrapper and is not released here.
        return LazyBitmapDrawableResource.obtain(resources, toTranscode);
    }
}
