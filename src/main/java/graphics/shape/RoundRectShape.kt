/*
 * A BlurShape whose path is rebuilt from the new rect, using the corner radii cornerX and cornerY,
 * on every setRect call.
 */
package graphics.shape

import android.graphics.Path
import android.graphics.RectF

class RoundRectShape(
    private val cornerX: Float,
    private val cornerY: Float,
    override val blurRadius: Float
) : BlurShape(blurRadius) {
    override fun setRect(rectF: RectF) {
        super.setRect(rectF)
        currentRect()?.let {
            // The path is reset first so the previous outline is not kept together with the new
            // one.
            path
                .apply { reset() }
                .addRoundRect(it, cornerX, cornerY, Path.Direction.CW)
        }
    }
}
