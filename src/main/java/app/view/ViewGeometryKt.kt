/*
 * Geometry helpers for placing a highlight over an anchor view. positionRelativeTo gets the
 * anchor's screen bounds from getViewBounds, shifts them into the root view's padded content space
 * and stores them with setViewRect. It then reads targetRect, grows it by the configured padding
 * and hands it to the shape, if there is one.
 */
package app.view

import android.content.res.Resources
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import app.highlight.HighlightTarget

fun HighlightTarget.positionRelativeTo(rootView: ViewGroup) {
    // With no anchor, the function returns and the highlight is left unchanged.
    val anchor = anchorView() ?: return
    val bounds = getViewBounds(anchor)
    val rootLocation = IntArray(2)
    rootView.getLocationOnScreen(rootLocation)

    // Convert screen coordinates into the root view's content coordinates
    bounds.left -= rootLocation[0].toFloat()
    bounds.right -= rootLocation[0].toFloat()
    bounds.top -= rootLocation[1].toFloat()
    bounds.bottom -= rootLocation[1].toFloat()
    // For example, an anchor at screen x 300 inside a root at screen x 100 with 16 px of left
    // padding ends at left 184.
    bounds.left -= rootView.paddingLeft.toFloat()
    bounds.right -= rootView.paddingLeft.toFloat()
    bounds.top -= rootView.paddingTop.toFloat()
    bounds.bottom -= rootView.paddingTop.toFloat()
    setViewRect(bounds)

    // Grow the target rect by the configured padding
    val anchorBounds = targetRect().apply {
        left -= horizontalPadding()
        top -= verticalPadding()
        right += horizontalPadding()
        bottom += verticalPadding()
    }
    shape()?.setRect(anchorBounds)
}

/**
 * Converts dp to pixels with the system display metrics rather than a view's own resources.
 */
fun dpToPx(value: Float): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        value,
        Resources.getSystem().displayMetrics
    )
}

/**
 * A null view yields an empty rect at the origin.
 */
fun getViewBounds(view: View?): RectF =
    if (view == null) RectF()
    else {
        // Compute absolute screen coordinates
        val location = intArrayOf(0, 0)
        view.getLocationOnScreen(location)
        RectF(
            location[0].toFloat(),
            location[1].toFloat(),
            location[0].toFloat() + view.width,
            location[1].toFloat() + view.height
        )
    }

fun View.isViewAttached(): Boolean = isAttachedToWindow
