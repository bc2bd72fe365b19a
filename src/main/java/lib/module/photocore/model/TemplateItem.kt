package lib.module.photocore.model

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Drawable
import kotlin.math.ceil
import kotlin.math.sqrt

/** A collage layout: one cell per photo, each cell a fraction (0..1) of the square collage. */
class TemplateItem(val cells: List<RectF>, var selected: Boolean = false) {

    fun isSelected() = selected

    /** The frame list's preview: the cells drawn as grey boxes on white. */
    fun imageSource(): Drawable = object : Drawable() {
        private val paint = Paint().apply { color = Color.GRAY }
        override fun draw(canvas: Canvas) {
            val w = bounds.width().toFloat()
            val h = bounds.height().toFloat()
            canvas.drawColor(Color.WHITE)
            // Each box is inset 2px so neighbouring cells show a gap.
            cells.forEach { canvas.drawRect(it.left * w + 2, it.top * h + 2, it.right * w - 2, it.bottom * h - 2, paint) }
        }
        override fun setAlpha(alpha: Int) {}
        override fun setColorFilter(colorFilter: ColorFilter?) {}
        @Deprecated("Deprecated in Java")
        override fun getOpacity() = PixelFormat.OPAQUE
    }

    companion object {
        /** The layouts for n photos: columns, rows, a grid, and for three or more one big cell beside or above the rest. */
        fun forCount(n: Int): ArrayList<TemplateItem> {
            val layouts = ArrayList<List<RectF>>()
            layouts += (0 until n).map { RectF(it / n.toFloat(), 0f, (it + 1) / n.toFloat(), 1f) }
            layouts += (0 until n).map { RectF(0f, it / n.toFloat(), 1f, (it + 1) / n.toFloat()) }
            // For n = 5, cols is 3 and rows is 2: the first row has three cells a third wide, and
            // the last row has inRow = 2 cells half wide.
            val cols = ceil(sqrt(n.toDouble())).toInt()
            val rows = (n + cols - 1) / cols
            layouts += (0 until n).map {
                val row = it / cols
                val inRow = if (row == rows - 1) n - row * cols else cols
                val col = it - row * cols
                RectF(col / inRow.toFloat(), row / rows.toFloat(), (col + 1) / inRow.toFloat(), (row + 1) / rows.toFloat())
            }
            // For two photos these would repeat the columns and rows layouts.
            if (n >= 3) {
                val rest = n - 1
                layouts += listOf(RectF(0f, 0f, .5f, 1f)) + (0 until rest).map { RectF(.5f, it / rest.toFloat(), 1f, (it + 1) / rest.toFloat()) }
                layouts += listOf(RectF(0f, 0f, 1f, .5f)) + (0 until rest).map { RectF(it / rest.toFloat(), .5f, (it + 1) / rest.toFloat(), 1f) }
            }
            // RectF compares by coordinates, so equal layouts collapse: one photo gives a single
            // template, and two photos drop the grid that equals the columns.
            return layouts.distinct().mapTo(ArrayList()) { TemplateItem(it) }
        }
    }
}
