/*
 * Glide target that receives a loaded sticker bitmap, shows it in its StickerImageView, and
 * rewrites the fragment's constraint container. The preview image takes the bitmap's aspect ratio
 * and the canvas is pinned to all four parent edges. It then increments the fragment's
 * selectedCount, whose observer updates sticker controls and the retry button.
 */
package com.example.makeupmodule.ui

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.example.hairbeardtemp.ui.StickerImageView

class ImageTarget(
    private val imageView: StickerImageView,
    private val fragment: MakeUpPreviewFragment
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(
        resource: Bitmap,
        transition: Transition<in Bitmap>?
    ) {
        imageView.setImageBitmap(resource)

        // Start from the container's current constraints
        val con =
            ConstraintSet()
        // Cloning first makes the set start from the container's existing constraints, so only the
        // calls below change the layout when it is applied.
        con.clone(fragment.requireBinding.constraintContainer)

        // Match the preview image's aspect ratio to the bitmap
        con.setDimensionRatio(
            fragment.requireBinding.previewImage.id,
            "W," + resource.width + ":" + resource.height
        )

        // Pin the canvas to every edge of the parent
        con.connect(
            fragment.requireBinding.canvasTemp.id,
            ConstraintSet.TOP,
            ConstraintSet.PARENT_ID,
            ConstraintSet.TOP
        )
        con.connect(
            fragment.requireBinding.canvasTemp.id,
            ConstraintSet.START,
            ConstraintSet.PARENT_ID,
            ConstraintSet.START
        )
        con.connect(
            fragment.requireBinding.canvasTemp.id,
            ConstraintSet.END,
            ConstraintSet.PARENT_ID,
            ConstraintSet.END
        )
        con.connect(
            fragment.requireBinding.canvasTemp.id,
            ConstraintSet.BOTTOM,
            ConstraintSet.PARENT_ID,
            ConstraintSet.BOTTOM
        )

        // Apply to the container
        con.applyTo(fragment.requireBinding.constraintContainer)


        // This runs once per successful load, so the count follows stickers whose bitmap arrived,
        // not stickers merely added; if the value is null it stays null.
        fragment.selectedCount.value = fragment.selectedCount.value?.plus(1)
    }

    override fun onLoadCleared(placeholder: Drawable?) {

    }

}
