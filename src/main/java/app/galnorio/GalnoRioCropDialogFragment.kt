/*
 * Shows a snapshot's bitmap in a crop view and hands the cropped area back through a callback. The
 * caller sets the snapshot with setCropResult and the listener with setOnCrop. onViewCreated loads
 * the snapshot's bitmap and exif into the crop view. The Done button crops, wraps the result in a
 * new snapshot, passes it to the listener and dismisses the dialog.
 */
package app.galnorio

import android.os.Bundle
import android.view.View

import app.ui.binding2.CropDialogBinding

import base.BaseBindingDialog

import imaging.EditorSnapshot

import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView

internal class GalnoRioCropDialogFragment : BaseBindingDialog<CropDialogBinding>(CropDialogBinding::inflate) {

    /**
     * Built once on first access; setupViews applies a copy of it with the shape set to rectangle.
     */
    val cropOptions by lazy { defaultCropOptions() }

    private var onCrop: ((cropResult: EditorSnapshot?) -> Unit)? = null
    /**
     * Read only in onViewCreated, so it must be set before the view is created for its bitmap to
     * reach the crop view.
     */
    private var cropResult: EditorSnapshot? = null

    fun setCropResult(result: EditorSnapshot?) {
        cropResult = result
    }

    fun setOnCrop(onCrop: ((cropResult: EditorSnapshot?) -> Unit)?) {
        this.onCrop = onCrop
    }

    override fun setupViews(): CropDialogBinding? {
        val b = getViewBinding() ?: return null
        b.apply {
            cropImageView.apply {
                isShowCropOverlay = true
                setImageCropOptions(cropOptions.copy(cropShape = CropImageView.CropShape.RECTANGLE))
            }

            btnOriginal.setOnClickListener {
                cropImageView.resetCropRect()
            }
            btn16x9.setOnClickListener {
                cropImageView.setAspectRatio(16, 9)
            }
            btn9x16.setOnClickListener {
                cropImageView.setAspectRatio(9, 16)
            }
            btn1x1.setOnClickListener {
                cropImageView.setAspectRatio(1, 1)
            }
            btn4x3.setOnClickListener {
                cropImageView.setAspectRatio(4, 3)
            }
            // The listener is called even when cropping yields null, and the dialog closes either
            // way.
            btnDone.setOnClickListener {
                onCrop?.invoke(
                    cropImageView
                        .getCroppedImage()
                        ?.let { EditorSnapshot(it, null) }
                )
                dismiss()
            }
        }
        return b
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val b = getViewBinding() as CropDialogBinding?
        b?.apply {
            cropImageView?.setImageBitmap(cropResult?.bitmap, cropResult?.exif)
        }
    }

    private companion object {
        fun defaultCropOptions() : CropImageOptions {
            return CropImageOptions().apply {
                autoZoomEnabled = false
                centerMoveEnabled = true
                cropShape = CropImageView.CropShape.RECTANGLE
                initialCropWindowPaddingRatio = .25f
            }
        }
    }
}
