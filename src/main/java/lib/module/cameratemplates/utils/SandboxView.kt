/*
 * Keeps the photo's placement in one Matrix, which setBitmap resets, the scale listener multiplies
 * and single-finger drags translate. After each change the matrix is assigned back to imageMatrix,
 * which the view draws with because of the MATRIX scale type.
 */
package lib.module.cameratemplates.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * The user's photo inside a camera template: setBitmap shows it centred to cover the view; one
 * finger moves it and two fingers scale it, so it can be fitted into the template's slot.
 */
class SandboxView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val photoMatrix = Matrix()
    private var lastX = 0f
    private var lastY = 0f
    private val scaler = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            photoMatrix.postScale(detector.scaleFactor, detector.scaleFactor, detector.focusX, detector.focusY)
            imageMatrix = photoMatrix
            return true
        }
    })

    init {
        // Without MATRIX the image view ignores imageMatrix and lays the drawable out by its own
        // scale type.
        scaleType = ScaleType.MATRIX
    }

    fun setBitmap(bitmap: Bitmap) {
        setImageBitmap(bitmap)
        // Before the first layout width and height are 0, so the fit is skipped and the old matrix
        // (identity at first) stays. A 2000x1000 bitmap in a 500x500 view is scaled by 0.25 to
        // 500x250 and centred vertically.
        if (width > 0 && height > 0) {
            photoMatrix.setRectToRect(RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat()),
                RectF(0f, 0f, width.toFloat(), height.toFloat()), Matrix.ScaleToFit.CENTER)
        }
        imageMatrix = photoMatrix
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The detector sees every event first so it can track the second pointer; while it is
        // scaling, moves are not also applied as drags.
        scaler.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> { lastX = event.x; lastY = event.y }
            MotionEvent.ACTION_MOVE -> if (!scaler.isInProgress && event.pointerCount == 1) {
                photoMatrix.postTranslate(event.x - lastX, event.y - lastY)
                imageMatrix = photoMatrix
                // Updating the last position after each step makes each translation the delta
                // since the previous event, not since the touch began.
                lastX = event.x; lastY = event.y
            }
        }
        // Claiming the gesture only when a drawable is set keeps the later move events coming;
        // with no image the touch is not consumed.
        return drawable != null
    }
}
