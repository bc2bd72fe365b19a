/*
 * Derives every filter on demand from one row of tints: set(n) returns five presets that move
 * linearly from unchanged toward tint n. filterSet0 to filterSet15 only name those sixteen calls.
 * applyFilter does not use the presets; it takes red, green and blue scales directly and keeps
 * alpha at 1.
 */
package lib.module.photocore

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.widget.ImageView
import filter.FilterPreset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The 16 filter sets named by photo_core_module_filters; each set goes from a light to the full tint. */
object FilterPresets {
    // red, green, blue scale and saturation of each set's full tint
    private val tints = arrayOf(
        floatArrayOf(1f, 1f, 1f, 1.3f), floatArrayOf(1.2f, 1f, 0.8f, 1f), floatArrayOf(0.8f, 1f, 1.2f, 1f),
        floatArrayOf(1.1f, 1f, 0.7f, 0.6f), floatArrayOf(1f, 1f, 1f, 0f), floatArrayOf(1.2f, 1f, 0.8f, 0f),
        floatArrayOf(1.2f, 0.9f, 1f, 1f), floatArrayOf(0.9f, 1.2f, 0.8f, 1f), floatArrayOf(0.7f, 1f, 1.3f, 1.1f),
        floatArrayOf(1.3f, 0.9f, 0.7f, 1.2f), floatArrayOf(0.9f, 0.9f, 0.9f, 0.5f), floatArrayOf(1.1f, 1.1f, 1.1f, 1.8f),
        floatArrayOf(0.8f, 0.8f, 0.8f, 0f), floatArrayOf(1.2f, 1.1f, 0.6f, 0.9f), floatArrayOf(0.8f, 1.15f, 1.05f, 0.9f),
        floatArrayOf(1.15f, 0.75f, 1.1f, 1.1f)
    )

    /**
     * k runs 0.2, 0.4, 0.6, 0.8, 1.0, so the last preset equals the tint. For set 1 the red scale
     * goes 1.04, 1.08, 1.12, 1.16, 1.2. An n outside 0 to 15 throws
     * ArrayIndexOutOfBoundsException.
     */
    private fun set(n: Int) = Array(5) { i ->
        val k = (i + 1) / 5f
        val t = tints[n]
        FilterPreset(1 + (t[0] - 1) * k, 1 + (t[1] - 1) * k, 1 + (t[2] - 1) * k, 1 + (t[3] - 1) * k)
    }

    fun filterSet0() = set(0)
    fun filterSet1() = set(1)
    fun filterSet2() = set(2)
    fun filterSet3() = set(3)
    fun filterSet4() = set(4)
    fun filterSet5() = set(5)
    fun filterSet6() = set(6)
    fun filterSet7() = set(7)
    fun filterSet8() = set(8)
    fun filterSet9() = set(9)
    fun filterSet10() = set(10)
    fun filterSet11() = set(11)
    fun filterSet12() = set(12)
    fun filterSet13() = set(13)
    fun filterSet14() = set(14)
    fun filterSet15() = set(15)

    /** Draws [source] with the channel scales off the main thread and shows it in [target]. */
    suspend fun applyFilter(source: Bitmap, target: ImageView, red: Float, green: Float, blue: Float) {
        val result = withContext(Dispatchers.Default) {
            // Draws into a new ARGB_8888 bitmap of the source's size, so the source bitmap itself
            // is not modified.
            val out = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
            val paint = Paint().apply { colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setScale(red, green, blue, 1f) }) }
            Canvas(out).drawBitmap(source, 0f, 0f, paint)
            out
        }
        // After withContext the code continues in the caller's context, so the caller should be on
        // the main thread for this view update.
        target.setImageBitmap(result)
    }
}
