/*
 * Base class for shapes that are drawn as a white, anti-aliased path with an optional solid blur
 * halo. Subclasses build the path when setRect is called. draw paints the path only once a
 * non-empty rect has been set.
 */
package graphics.shape

import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF

abstract class BlurShape(
    protected open val blurRadius: Float
) {
    /**
     * The lazy delegate defers reading blurRadius to the first draw. A subclass that overrides
     * blurRadius has not set its backing field yet while this base constructor runs.
     */
    private val paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
        .apply {
            isDither = true
            color = Color.WHITE
        }.also {
            // Only a positive radius adds the mask filter; zero gives a plain, sharp fill.
            if (blurRadius > 0) {
                it.maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.SOLID)
            }
        }
    }

    private var rect: RectF? = null

    protected val pathLazy = lazy {
        Path()
    }

    val path: Path by pathLazy

    fun currentRect(): RectF? = rect

    open fun setRect(rectF: RectF) {
        this.rect = rectF
    }

    fun draw(canvas: Canvas) {
        rect?.takeIf { !it.isEmpty }?.let {
            canvas.drawPath(path, paint)
        }
    }
}
