/*
 * Shows a single coach mark over an activity: the builder methods store a target provider, a
 * finish callback and a dim color, and show() later adds a full-screen layer to the content root.
 * The layer paints the color, erases a hole around the target's anchor, rings it for a Highlight
 * effect and places the explanation view above the hole; one tap removes it and runs the callback.
 */
package spotlight

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import spotlighttarget.SpotlightTarget
import spotlighttarget.TargetEffect

/**
 * A one-step coach mark: dims the screen except a hole around the target's anchor, shows the
 * explanation view above the anchor, and ends on a tap.
 */
class SpotlightTour private constructor(private val activity: Activity) {
    private var targetProvider: (() -> SpotlightTarget)? = null
    private var finished: (() -> Unit)? = null
    private var color = Color.argb(128, 0, 0, 0)

    fun target(provider: () -> SpotlightTarget) = apply { targetProvider = provider }
    fun onFinished(callback: () -> Unit) = apply { finished = callback }
    fun overlayColor(color: Int) = apply { this.color = color }

    /** Shows the tour once the anchor has been laid out. */
    fun show() {
        val provider = targetProvider ?: return
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        // Posting defers building the target to a later main-loop turn, after layout already
        // pending, so the anchor has a size and position.
        root.post {
            val target = provider()
            val layer = SpotlightLayer(activity, target, color)
            // Setting a click listener makes the layer clickable, so it takes every touch and the
            // views beneath cannot be used until the tour ends.
            layer.setOnClickListener {
                root.removeView(layer)
                finished?.invoke()
            }
            root.addView(layer, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        }
    }

    companion object {
        fun from(activity: Activity) = SpotlightTour(activity)
    }

    @SuppressLint("ViewConstructor")
    private class SpotlightLayer(context: Context, private val target: SpotlightTarget, private val color: Int) : FrameLayout(context) {
        private val clear = Paint(Paint.ANTI_ALIAS_FLAG).apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR) }
        private val ring = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE; strokeWidth = 4f; this.color = Color.WHITE }

        init {
            setWillNotDraw(false)
            // A software layer gives the view its own buffer, so the CLEAR paint makes the hole
            // transparent and the screen beneath shows through.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            target.overlay?.let { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)) }
        }

        private fun anchorRect(): RectF {
            // Both positions are in window coordinates; subtracting puts the anchor in the layer's
            // own space, e.g. anchor at (40, 300) and layer at (0, 63) give left 40, top 237.
            val mine = IntArray(2).also { getLocationInWindow(it) }
            val at = IntArray(2).also { target.anchor.getLocationInWindow(it) }
            val left = (at[0] - mine[0]).toFloat()
            val top = (at[1] - mine[1]).toFloat()
            return RectF(left, top, left + target.anchor.width, top + target.anchor.height)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            super.onLayout(changed, l, t, r, b)
            val overlay = target.overlay ?: return
            // The explanation sits above the hole, kept on screen.
            val hole = target.shape.bounds(anchorRect())
            // Example: hole top 500, spacing 16, overlay height 200, bottom margin 8, top margin 0
            // give y = 276; a negative result is clamped to 0, the layer's top.
            val y = (hole.top - target.spacing - overlay.measuredHeight - target.margins.bottom + target.margins.top)
                .coerceAtLeast(0f).toInt()
            overlay.layout(target.margins.start, y, width - target.margins.end, y + overlay.measuredHeight)
        }

        override fun onDraw(canvas: Canvas) {
            canvas.drawColor(color)
            val anchor = anchorRect()
            target.shape.draw(canvas, anchor, clear)
            if (target.effect is TargetEffect.Highlight) target.shape.draw(canvas, anchor, ring)
        }
    }
}
