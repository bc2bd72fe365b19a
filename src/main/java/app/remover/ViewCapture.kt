/*
 * Copies what a view shows on screen into a new Bitmap and passes it to a callback. On Android 8.0
 * and later it asks PixelCopy for the view's rectangle in its window; on older versions it copies
 * the root view's drawing cache.
 */
package app.remover

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View

fun Activity.captureView(view: View, callback: (Bitmap) -> Unit) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        window?.let { window ->
            if (view.width <= 0 || view.height <= 0) return@let
            // A zero-sized view or a missing window returns before this point, so the callback is
            // never called.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            // The view's window position sets the copy rectangle: a 300x400 view at (10, 200)
            // copies from (10, 200) to (310, 600).
            val locationOfViewInWindow = IntArray(2)
            view.getLocationInWindow(locationOfViewInWindow)
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    PixelCopy.request(
                        window, Rect(
                            locationOfViewInWindow[0],
                            locationOfViewInWindow[1],
                            locationOfViewInWindow[0] + view.width,
                            locationOfViewInWindow[1] + view.height
                        ), bitmap, { copyResult ->
                            if (copyResult == PixelCopy.SUCCESS) {
                                // The callback runs on the main thread, and only on success; other
                                // results and the caught exception give no callback.
                                callback(bitmap)
                            }
                            // possible to handle other result codes ...
                        }, Handler(Looper.getMainLooper())
                    )
                }
            } catch (e: IllegalArgumentException) {
                // PixelCopy may throw IllegalArgumentException, make sure to handle it
                e.printStackTrace()
            }
        }
    } else {
        val tBitmap = view.rootView.run {
            isDrawingCacheEnabled = true
            // The cache bitmap is copied before caching is turned off. This path captures the
            // whole root view, not just the given view.
            val bitmap = Bitmap.createBitmap(drawingCache)
            isDrawingCacheEnabled = false
            bitmap
        }
        callback(tBitmap)
    }
}
