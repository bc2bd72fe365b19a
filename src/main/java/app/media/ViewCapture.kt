/*
 * Renders a view into a new bitmap and writes bitmaps as JPEG files under the app's external
 * pictures directory.
 */
package app.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Environment
import android.view.View

import java.io.File
import java.io.FileOutputStream

internal object ViewCapture {

    fun createViewBitmap(view: View, width: Int, height: Int): Bitmap {
        val bmp = Bitmap.createBitmap(width.toInt(), height.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        // The view is laid out at the requested size first, so draw covers exactly the bitmap's
        // area.
        view.layout(0, 0, width.toInt(), height.toInt())
        view.draw(canvas)
        return bmp
    }

    fun saveBitmap(bmp: Bitmap, context: Context, filename: String): String? {
        var stream: FileOutputStream? = null
        try {
            val file =
                File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "$filename.jpg")
            stream = FileOutputStream(file)
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            // Returns the file path on success; on any exception the trace is printed and null is
            // returned, and the stream is closed in both cases.
            return file.path
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            stream?.close()
        }
        return null
    }
}
