/*
 * Image view that mirrors its picture when its layout direction is right-to-left, checked each
 * time it is attached to a window.
 */
package com.milatra.procameralens.photography.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView

class RTLImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    // Flips the image horizontally, slightly enlarged.
    fun mirrorForRtl() {
        // Only the width is scaled; the height stays at 1.
        scaleX = -1.05f
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
            mirrorForRtl()
        }
    }
}
