/*
 * Carries a crop request and its result through the Activity Result API. createIntent packs the
 * input's options and file URI into the extras that CropImageActivity receives. parseResult reads
 * the parcelable result back, or gives a cancelled result when there is none.
 */
package com.canhub.cropper.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.canhub.cropper.CropImageActivity
import com.canhub.cropper.datas.CropImage
import com.canhub.cropper.views.CropImageView
import cropinput.CropImageDefaults
import cropinput.CropImageInput

/** Custom Contract for CropImage that can accept parameters to pass into the CropImageActivity */
class CropImageContract() : ActivityResultContract<CropImageInput, CropImageView.CropResult>() {
    /** Create an intent to start the cropper activity */
    override fun createIntent(
        context: Context,
        input: CropImageInput,
    ): Intent =
        Intent(context, CropImageActivity::class.java).apply {
            putExtras(
                bundleOf(
                    EXTRA_CROP_IMAGE_OPTIONS to input.options,
                    EXTRA_CROP_IMAGE_FILE_URI to input.fileUri,
                ),
            )
        }

    override fun parseResult(
        resultCode: Int,
        intent: Intent?,
    ): CropImageView.CropResult {
        // A null intent, missing extras or a missing result all leave result null here.
        var result: CropImageView.CropResult? = intent?.extras?.let {
            BundleCompat.getParcelable(it, "CROP_IMAGE_EXTRA_RESULT", CropImage.ActivityResult::class.java)
        }
        // Even a result that was returned is replaced when the code is RESULT_CANCELED, so callers
        // never receive null.
        if (result == null || resultCode == Activity.RESULT_CANCELED) {
            result = CropImageDefaults.CANCELLED_RESULT
        }
        return result
    }
}
