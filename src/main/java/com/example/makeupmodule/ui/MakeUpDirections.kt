/*
 * Builds the NavDirections of the makeup graph's two forward actions. Both go through
 * ImageUriDirections, so each destination finds the photo under the same argument key.
 */
package com.example.makeupmodule.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.example.makeupmodule.R

/** A make_up_nav_graph action that carries the photo's uri as "imageUri". */
internal data class ImageUriDirections(override val actionId: Int, val imageUri: String) : NavDirections {
    /**
     * A fresh Bundle is built on each read, so a caller that changes it leaves these directions as
     * they were.
     */
    override val arguments: Bundle get() = bundleOf("imageUri" to imageUri)
}

object MakeUpHomeFragmentDirections {
    fun actionMakeUpHomeFragmentToMakeUpPreviewFragment(imageUri: String): NavDirections =
        ImageUriDirections(R.id.action_makeUpHomeFragment_to_makeUpPreviewFragment, imageUri)
}

object MakeUpPreviewFragmentDirections {
    fun actionMakeUpPreviewFragmentToMakeUpResultFragment(imageUri: String): NavDirections =
        ImageUriDirections(R.id.action_makeUpPreviewFragment_to_makeUpResultFragment, imageUri)
}
