/*
 * Small image helpers: device memory figures, dp-to-pixel conversion, an upscale factor keyed to
 * MAX_DIMENSION, and a center-crop matrix.
 */
package app.photo2

import android.app.ActivityManager
import android.content.Context
import android.graphics.Matrix
import android.os.Environment

/**
 * ImageUtils: tiện ích xử lý ảnh và thông tin bộ nhớ.
 */
object ImageUtils {
    const val MAX_DIMENSION = 640f
    val FOLDER_PATH = Environment.getExternalStorageDirectory().toString() + "/PhotoCollage"

    fun getMemoryStats(context: Context): MemoryStats {
        val stats = MemoryStats()
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // MemoryInfo reports both values in bytes.
        stats.availableMemory = memoryInfo.availMem
        stats.totalMemory = memoryInfo.totalMem
        return stats
    }

    class MemoryStats {
        var availableMemory: Long = 0
        var totalMemory: Long = 0
    }

    fun dpToPx(context: Context, dp: Float): Float {
        return dp * context.resources.displayMetrics.density
    }

    fun computeScale(photoWidth: Int, photoHeight: Int): Float {
        // 320x480 gives 0.5, so 2.0 is returned; 1280x960 gives 1.5 and zero sizes give 0, both
        // returning 1.0.
        val scale = minOf(photoWidth, photoHeight) / MAX_DIMENSION
        return if (scale < 1.0f && scale > 0.0f) 1.0f / scale else 1.0f
    }

    fun centerCropMatrix(viewWidth: Float, viewHeight: Float, bmpWidth: Float, bmpHeight: Float): Matrix {
        // The larger ratio makes the bitmap cover the view; translating first centers it, then
        // scaling about the view center keeps it centered. View 100x100, bitmap 200x100: scale 1,
        // shift -50 horizontally.
        val scale = maxOf(viewWidth / bmpWidth, viewHeight / bmpHeight)
        val m = Matrix()
        m.postTranslate((viewWidth - bmpWidth) / 2F, (viewHeight - bmpHeight) / 2F)
        m.postScale(scale, scale, viewWidth / 2F, viewHeight / 2F)
        return m
    }
}
