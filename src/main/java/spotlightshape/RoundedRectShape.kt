package spotlightshape

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF

/**
 * The hole a spotlight cuts around its anchor: the anchor's bounds grown by the horizontal and
 * vertical padding, with rounded corners (all in pixels).
 */
class RoundedRectShape(val paddingX: Float, val paddingY: Float, val cornerRadius: Float) {
    /**
     * Example: an anchor from 100,100 to 200,150 with paddingX 8 and paddingY 4 gives 92,96 to
     * 208,154.
     */
    fun bounds(anchor: RectF): RectF =
        RectF(anchor.left - paddingX, anchor.top - paddingY, anchor.right + paddingX, anchor.bottom + paddingY)

    fun draw(canvas: Canvas, anchor: RectF, paint: Paint) {
        canvas.drawRoundRect(bounds(anchor), cornerRadius, cornerRadius, paint)
    }
}
