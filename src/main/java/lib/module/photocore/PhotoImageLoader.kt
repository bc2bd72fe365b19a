package lib.module.photocore

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads an image (path, uri, url or drawable) into a view of the photo core lists. */
object PhotoImageLoader {
    fun loadImage(context: Context, view: ImageView, source: Any?) {
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(source).into(view)
    }
}
