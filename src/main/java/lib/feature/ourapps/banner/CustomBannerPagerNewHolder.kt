/*
 * Binds one banner item to a page view. It loads the item's image with Glide, reports the view's
 * laid-out height to the load callback and sends taps to the click callback. Holders are reused
 * across positions, so each bind replaces both the image request and the click listener.
 */
package lib.feature.ourapps.banner

import android.graphics.drawable.Drawable
import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import model.BannerItem
import lib.feature.ourapps.banner.databinding.LayoutItemOurAppsBannerPagerSingleItemBinding

internal class CustomBannerPagerNewHolder(
    private val b: LayoutItemOurAppsBannerPagerSingleItemBinding,
) : RecyclerView.ViewHolder(b.root) {

    fun bind(
        item: BannerItem,
        clickListener: (BannerItem) -> Unit,
        loadListener: (Int) -> Unit,
    ) {
        // Lets the image view adjust its bounds to keep the image's aspect ratio
        b.img.adjustViewBounds = true

        Glide.with(b.img)
            .load(item.imageUrl)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    b.img.setImageDrawable(resource)
                    // post runs after the next layout pass, so height and width reflect the new
                    // drawable rather than the view's earlier size.
                    b.img.post {
                        val height = b.img.height
                        val width = b.img.width
                        loadListener(height)
                        Log.d("ImageViewSize", "Height: $height, Width: $width")
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) = Unit
            })
        b.root.setOnClickListener { clickListener.invoke(item) }
    }
}
