package mask

import android.graphics.Bitmap
import android.graphics.Color
import kotlin.math.abs
import kotlin.math.max

/**
 * Finds where the user's marked piece (a crop of the photo, transparent outside the marked area)
 * lies in the photo, and turns the marked area into the black-and-white mask the backend reads.
 */
class MaskDetector {

    /** A top-left position in the bigger image's pixels. */
    class Position(val x: Double, val y: Double)

    /**
     * Position of smallerImage inside biggerImage, compared on the opaque pixels of smallerImage;
     * null when it is bigger than the image or nothing matches closely (mean difference over 24).
     */
    fun detectCropPosition(smallerImage: Bitmap, biggerImage: Bitmap): Position? {
        val sw = smallerImage.width; val sh = smallerImage.height
        val bw = biggerImage.width; val bh = biggerImage.height
        /**
         * An empty piece, or one larger than the photo on either side, has no position.
         */
        if (sw > bw || sh > bh || sw == 0 || sh == 0) return null
        val small = IntArray(sw * sh).also { smallerImage.getPixels(it, 0, sw, 0, 0, sw, sh) }
        val big = IntArray(bw * bh).also { biggerImage.getPixels(it, 0, bw, 0, 0, bw, bh) }
        /**
         * Only opaque pixels count, so the transparent surround doesn't affect the match.
         */
        val opaque = small.indices.filter { Color.alpha(small[it]) > 0 }
        if (opaque.isEmpty()) return null
        // a coarse pass on a grid of positions with a sample of the pixels, then every position near the best
        val step = max(1, max(bw - sw, bh - sh) / 64)
        /**
         * Keeps every (size/256)-th opaque pixel, about 256 of them.
         */
        val sample = opaque.filterIndexed { i, _ -> i % max(1, opaque.size / 256) == 0 }
        var best = bestOf(0..bw - sw step step, 0..bh - sh step step, sample, small, sw, big, bw)
        /**
         * The fine pass tries every position within one step of the coarse best, clamped to the
         * photo, on all opaque pixels.
         */
        best = bestOf((best.first - step).coerceAtLeast(0)..(best.first + step).coerceAtMost(bw - sw),
            (best.second - step).coerceAtLeast(0)..(best.second + step).coerceAtMost(bh - sh), opaque, small, sw, big, bw)
        /**
         * The mean is a per-channel difference on a 0..255 scale.
         */
        return if (best.third <= 24.0) Position(best.first.toDouble(), best.second.toDouble()) else null
    }

    private fun bestOf(xs: IntProgression, ys: IntProgression, pixels: List<Int>, small: IntArray, sw: Int, big: IntArray, bw: Int): Triple<Int, Int, Double> {
        var best = Triple(0, 0, Double.MAX_VALUE)
        for (y in ys) for (x in xs) {
            var sum = 0L
            for (i in pixels) {
                val a = small[i]; val b = big[(y + i / sw) * bw + x + i % sw]
                sum += abs(Color.red(a) - Color.red(b)) + abs(Color.green(a) - Color.green(b)) + abs(Color.blue(a) - Color.blue(b))
            }
            val mean = sum / (3.0 * pixels.size)
            // Strictly less keeps the first position found on a tie.
            if (mean < best.third) best = Triple(x, y, mean)
        }
        return best
    }

    /** White where the marked piece has pixels (alpha over 0), black elsewhere; same size. */
    fun createMask(bitmap: Bitmap): Bitmap {
        val w = bitmap.width; val h = bitmap.height
        val pixels = IntArray(w * h).also { bitmap.getPixels(it, 0, w, 0, 0, w, h) }
        // Any alpha above 0, even faint, becomes white.
        for (i in pixels.indices) pixels[i] = if (Color.alpha(pixels[i]) > 0) Color.WHITE else Color.BLACK
        return Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888)
    }
}
