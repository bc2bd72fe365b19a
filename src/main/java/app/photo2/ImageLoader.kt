/*
 * Loads an image described by a string into an ImageView through Glide, picking the source kind by
 * prefix: web URL, numeric drawable resource id, asset path, or anything else as a local file. The
 * when branches are tested top to bottom, so the order decides which kind wins. Each loading
 * branch applies the same rounded-corner transform.
 */
package app.photo2

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.signature.ObjectKey as TimestampSignature
import java.io.File
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.RoundedCorners as RoundedCornersTransform

object ImageLoader {
    const val MODE_ONE = 1
    const val MODE_TWO = 2

    const val ASSET_PREFIX = "assets://"      // file trong assets
    const val DRAWABLE_PREFIX = "drawable://" // file drawable resource
    const val WHITE_SUFFIX = "_white.jpg"

    val assetPrefix: String
        get() = ASSET_PREFIX

    fun loadImage(context: Context, imageView: ImageView, source: String?) {
        // getDimension returns pixels as a float, truncated here; the transform is built even when
        // the source is then skipped.
        val roundedCorner = RoundedCornersTransform(context.resources.getDimension(ads.core.R.dimen.dp_4).toInt())

        // Check scheme
        when {
            // Null, empty or one-character sources load nothing and leave the view unchanged; the
            // null check also smart-casts source to non-null for the branches below.
            source.isNullOrEmpty() || source.length <= 1 -> {
                // Không hiển thị gì cả
            }

            // RESOURCE disk caching stores the decoded, transformed result rather than the
            // downloaded data.
            source.startsWith("http://") || source.startsWith("https://") -> {
                Glide.with(context)
                    .load(source)
                    .transform(roundedCorner)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .into(imageView)
            }

            source.startsWith(DRAWABLE_PREFIX) -> {
                try {
                    val resId =
                        source.substring(DRAWABLE_PREFIX.length).toInt()
                    Glide.with(context)
                        .load(resId)
                        .transform(roundedCorner)
                        .into(imageView)
                } catch (e: Exception) {
                    e.printStackTrace() // Log the exception for debugging

                }
            }

            source.startsWith(ASSET_PREFIX) -> {
                val assetName = source.substring(ASSET_PREFIX.length)
                Glide.with(context)
                    .load(Uri.parse("file:///android_asset/$assetName"))
                    .transform(roundedCorner)
                    .signature(TimestampSignature(System.currentTimeMillis().toString()))
                    .into(imageView)
            }

            else -> { // coi như file local
                // Relative paths are passed to File unchanged.
                Glide.with(context)
                    .load(File(source)) // load File type
                    .transform(roundedCorner)
                    .into(imageView)
            }
        }
    }
}
