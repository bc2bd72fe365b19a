/*
 * Runs OpenCV work on Android bitmaps in background coroutines. One method converts a bitmap to a
 * matrix, applies two processing steps using block size 11 and THRESH_BINARY with max value 255,
 * and converts the result back. The other matches a template image against a larger image using
 * normalized correlation coefficients and returns a point scaled by two. The native library is
 * loaded when an instance is created.
 */
package imaging

import android.graphics.Bitmap
import geometry.MatTypes
import opencv.geometry.Point2d
import kotlin.time.TimeSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.imgproc.Imgproc

class OpenCvProcessor {
    init {
        // Must run before any OpenCV call, because the Java wrappers call into native code.
        System.loadLibrary("opencv_java4")
    }

    suspend fun adaptiveThreshold(bitmap: Bitmap): Bitmap = withContext(Dispatchers.IO) {
        val input = Mat()
        Utils.bitmapToMat(bitmap, input)
        val thr1 = Mat()
        val thr2 = Mat()
        val maxValue: Double = 255.0
        val blockSize = 11
        Imgproc.a(input, thr1, blockSize)
        Imgproc.f(thr1, thr2, 1.0, maxValue, Imgproc.THRESH_BINARY)

        // Utils.matToBitmap needs a destination bitmap of the matrix's size in ARGB_8888 or
        // RGB_565.
        val result = Bitmap.createBitmap(thr2.c(), thr2.m(), Bitmap.Config.ARGB_8888)
        Utils.matToBitmap(thr2, result)
        return@withContext result
    }

    /**
     * Uses Dispatchers.Default because matching is CPU-bound work.
     */
    suspend fun matchTemplate(fullBitmap: Bitmap, templateBitmap: Bitmap): Point2d = withContext(Dispatchers.Default) {
        val timeMark = TimeSource.Monotonic.markNow()
        // The match location is multiplied by this value, so a location at (40, 25) is returned as
        // (80, 50).
        val scaleToFitConst = 2
        val imageMat: Mat = Mat()
        val templateMat: Mat = Mat()
        val resultMat: Mat
        Utils.bitmapToMat(fullBitmap, imageMat)
        Utils.bitmapToMat(templateBitmap, templateMat)

        Imgproc.a(imageMat, imageMat, 6)
        Imgproc.a(templateMat, templateMat, 6)

        Imgproc.e(imageMat, imageMat)
        Imgproc.e(templateMat, templateMat)


        // The match output has one score per template placement. For example, a 100-column image
        // and a 20-column template give 81 columns, so the template must not be larger than the
        // image in either dimension.
        val resultCols = imageMat.c() - templateMat.c() + 1
        val resultRows = imageMat.m() - templateMat.m() + 1
        resultMat = Mat(resultRows, resultCols, MatTypes.MATCH_RESULT)
        // With TM_CCOEFF_NORMED, scores range from -1 to 1, and the highest score marks the best
        // match.
        Imgproc.d(imageMat, templateMat, resultMat, Imgproc.TM_CCOEFF_NORMED)

        val mmr: Core.MinMaxLocResult = Core.i(resultMat)
        val maxLoc0: Point2d = mmr.d
        val point2d = Point2d(
            (maxLoc0.x * scaleToFitConst),
            (maxLoc0.y * scaleToFitConst)
        )

        imageMat.l()
        templateMat.l()
        resultMat.l()
        // The elapsed time is measured but not reported anywhere.
        timeMark.elapsedNow().toString()
        return@withContext point2d
    }
}
