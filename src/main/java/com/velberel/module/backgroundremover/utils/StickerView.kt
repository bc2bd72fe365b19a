/*
 * A bitmap sticker whose placement lives in one matrix that maps bitmap pixels to view
 * coordinates. Drawing and hit tests run through that matrix. Touch gestures change it: a drag
 * adds offsets, while the corner handle and a two-finger pinch rebuild it from a snapshot taken
 * when the gesture starts. The view only reports selection, delete and add-copy taps to its
 * listener; adding or removing views is left to the listener.
 */
package com.velberel.module.backgroundremover.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.atan2
import kotlin.math.hypot
import kotlin.math.min

/**
 * A cut-out placed over the background: it is dragged with one finger, scaled and turned with two
 * fingers or with the handle at its bottom-right corner. While it is being edited it shows its
 * frame with a delete handle (top-left) and an add-copy handle (top-right). A circle sticker shows
 * only the oval inside its bitmap. Touches outside the sticker go on to the views below it.
 */
class StickerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    /**
     * On a drag start the view calls onStickerSelected, then brings itself to the front and calls
     * onStickerMovedToTop. A tap on the delete or add handle calls only its own callback.
     */
    interface OperationListener {
        fun onStickerSelected(view: StickerView?)
        fun onStickerMovedToTop(view: StickerView?)
        fun onStickerAddRequested(view: StickerView?)
        fun onStickerDeleted(view: StickerView?)
    }

    private var bitmap: Bitmap? = null
    private var isCircle = false
    private var inEdit = false
    /**
     * Cleared by setBitmap so a new bitmap is fitted again. onSizeChanged fits only while this is
     * false, so a resize does not undo the user's moves.
     */
    private var placed = false
    private var listener: OperationListener? = null
    private val stickerMatrix = Matrix()
    private val bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
    private val framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 2 * resources.displayMetrics.density
    }
    private val handlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val glyphPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.DKGRAY
        strokeWidth = 2 * resources.displayMetrics.density
    }
    /**
     * 12 dp; a touch counts as hitting a handle within 1.5 times this, i.e. 18 dp from its centre.
     */
    private val handleRadius = 12 * resources.displayMetrics.density

    /**
     * One of the companion constants. It is chosen on ACTION_DOWN or ACTION_POINTER_DOWN and read
     * on ACTION_MOVE.
     */
    private var mode = NONE
    private var lastX = 0f
    private var lastY = 0f
    private var startDistance = 0f
    private var startAngle = 0f
    /**
     * For the handle gesture the pivot is the sticker's centre, set by startTransform. For a pinch
     * it is replaced by the midpoint of the two fingers.
     */
    private var pivotX0 = 0f
    private var pivotY0 = 0f
    /**
     * Matrix at gesture start. transform() rebuilds from it on every move, so scale and angle are
     * taken from the start and errors do not pile up.
     */
    private val startMatrix = Matrix()

    fun setBitmap(bitmap: Bitmap?, isCircle: Boolean) {
        this.bitmap = bitmap
        this.isCircle = isCircle
        placed = false
        // Before layout the size is zero, so fitting waits for onSizeChanged.
        if (width > 0 && height > 0) place()
        invalidate()
    }

    fun setInEdit(inEdit: Boolean) {
        this.inEdit = inEdit
        invalidate()
    }

    fun setOperationListener(listener: OperationListener?) {
        this.listener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!placed) place()
    }

    /** Fits the bitmap into 70% of the view, centred. */
    private fun place() {
        val b = bitmap ?: return
        if (width <= 0 || height <= 0 || b.width <= 0 || b.height <= 0) return
        // Example: a 1000x800 view and a 500x500 bitmap give min(1.4, 1.12) = 1.12, so the sticker
        // is 560x560 and is offset by (220, 120).
        val scale = min(width * 0.7f / b.width, height * 0.7f / b.height)
        stickerMatrix.reset()
        stickerMatrix.postScale(scale, scale)
        stickerMatrix.postTranslate((width - b.width * scale) / 2f, (height - b.height * scale) / 2f)
        placed = true
    }

    /**
     * Returns the corners in the order top-left, top-right, bottom-right, bottom-left as x,y pairs
     * in view space. Callers reach it only after checking that bitmap is non-null.
     */
    private fun corners(): FloatArray {
        val b = bitmap!!
        val pts = floatArrayOf(0f, 0f, b.width.toFloat(), 0f, b.width.toFloat(), b.height.toFloat(), 0f, b.height.toFloat())
        stickerMatrix.mapPoints(pts)
        return pts
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val b = bitmap ?: return
        if (b.isRecycled) return
        canvas.save()
        canvas.concat(stickerMatrix)
        if (isCircle) {
            // The oval is clipped in bitmap space, so it scales and turns with the sticker.
            val oval = Path().apply { addOval(RectF(0f, 0f, b.width.toFloat(), b.height.toFloat()), Path.Direction.CW) }
            canvas.clipPath(oval)
        }
        canvas.drawBitmap(b, 0f, 0f, bitmapPaint)
        canvas.restore()
        if (!inEdit) return
        val c = corners()
        for (i in 0 until 4) {
            // j wraps from 3 back to 0, which closes the frame.
            val j = (i + 1) % 4
            canvas.drawLine(c[2 * i], c[2 * i + 1], c[2 * j], c[2 * j + 1], framePaint)
        }
        // Half the radius, so each glyph fits inside its white circle.
        val g = handleRadius / 2
        // delete: a cross
        canvas.drawCircle(c[0], c[1], handleRadius, handlePaint)
        canvas.drawLine(c[0] - g, c[1] - g, c[0] + g, c[1] + g, glyphPaint)
        canvas.drawLine(c[0] - g, c[1] + g, c[0] + g, c[1] - g, glyphPaint)
        // add a copy: a plus
        canvas.drawCircle(c[2], c[3], handleRadius, handlePaint)
        canvas.drawLine(c[2] - g, c[3], c[2] + g, c[3], glyphPaint)
        canvas.drawLine(c[2], c[3] - g, c[2], c[3] + g, glyphPaint)
        // scale and turn: a diagonal arrow
        canvas.drawCircle(c[4], c[5], handleRadius, handlePaint)
        canvas.drawLine(c[4] - g, c[5] - g, c[4] + g, c[5] + g, glyphPaint)
    }

    private fun near(x: Float, y: Float, px: Float, py: Float) = hypot(x - px, y - py) <= handleRadius * 1.5f

    private fun isInside(x: Float, y: Float): Boolean {
        val b = bitmap ?: return false
        val inverse = Matrix()
        // A matrix that cannot be inverted, such as one scaled to 0, counts as a miss.
        if (!stickerMatrix.invert(inverse)) return false
        val p = floatArrayOf(x, y)
        inverse.mapPoints(p)
        // Tested in bitmap coordinates, so a rotated sticker is hit-tested by its real outline.
        // For a circle sticker the whole rectangle counts, not just the oval.
        return p[0] >= 0 && p[1] >= 0 && p[0] <= b.width && p[1] <= b.height
    }

    private fun centre(): FloatArray {
        val c = corners()
        // Because the mapping is affine, the midpoint of the top-left to bottom-right diagonal is
        // the sticker's centre.
        return floatArrayOf((c[0] + c[4]) / 2f, (c[1] + c[5]) / 2f)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (bitmap == null) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val c = corners()
                // Handles are tested before the body, in the order delete, add, scale, so they
                // respond even where they stick out past the bitmap.
                if (inEdit && near(x, y, c[0], c[1])) {
                    mode = NONE
                    listener?.onStickerDeleted(this)
                    return true
                }
                if (inEdit && near(x, y, c[2], c[3])) {
                    mode = NONE
                    listener?.onStickerAddRequested(this)
                    return true
                }
                if (inEdit && near(x, y, c[4], c[5])) {
                    val m = centre()
                    // The centre is the pivot and the finger is the second point. Example:
                    // grabbing 100 px from the centre and moving to 150 px scales by 1.5.
                    startTransform(m[0], m[1], x, y)
                    mode = HANDLE
                    return true
                }
                // Returning false on ACTION_DOWN means this view gets no more events of the
                // gesture, so the touch goes to the views below.
                if (!isInside(x, y)) return false
                mode = DRAG
                lastX = x
                lastY = y
                listener?.onStickerSelected(this)
                bringToFront()
                listener?.onStickerMovedToTop(this)
                return true
            }

            // Uses pointers 0 and 1. The pivot stays fixed at their starting midpoint, overwriting
            // the first-finger pivot that startTransform set.
            MotionEvent.ACTION_POINTER_DOWN -> if (event.pointerCount >= 2) {
                startTransform(event.getX(0), event.getY(0), event.getX(1), event.getY(1))
                pivotX0 = (event.getX(0) + event.getX(1)) / 2f
                pivotY0 = (event.getY(0) + event.getY(1)) / 2f
                mode = PINCH
            }

            MotionEvent.ACTION_MOVE -> {
                when (mode) {
                    DRAG -> {
                        // Drag moves by the change since the last event, then stores the new
                        // position.
                        stickerMatrix.postTranslate(x - lastX, y - lastY)
                        lastX = x
                        lastY = y
                    }
                    // The pivot is passed as both the first point and the centre of the transform,
                    // so only the finger's distance and angle from the centre matter.
                    HANDLE -> transform(pivotX0, pivotY0, x, y, pivotX0, pivotY0)
                    PINCH -> if (event.pointerCount >= 2) {
                        transform(event.getX(0), event.getY(0), event.getX(1), event.getY(1), pivotX0, pivotY0)
                    }
                }
                invalidate()
            }

            // Lifting either finger ends the gesture; the remaining finger does nothing until a
            // new ACTION_DOWN.
            MotionEvent.ACTION_POINTER_UP -> mode = NONE
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> mode = NONE
        }
        return true
    }

    private fun startTransform(ax: Float, ay: Float, bx: Float, by: Float) {
        pivotX0 = ax
        pivotY0 = ay
        startDistance = hypot(bx - ax, by - ay)
        startAngle = Math.toDegrees(atan2((by - ay).toDouble(), (bx - ax).toDouble())).toFloat()
        startMatrix.set(stickerMatrix)
    }

    private fun transform(ax: Float, ay: Float, bx: Float, by: Float, px: Float, py: Float) {
        // Coinciding start points give a zero distance, which would divide by zero, so the move is
        // ignored.
        if (startDistance <= 0f) return
        val scale = hypot(bx - ax, by - ay) / startDistance
        val angle = Math.toDegrees(atan2((by - ay).toDouble(), (bx - ax).toDouble())).toFloat()
        stickerMatrix.set(startMatrix)
        // Example: a start distance of 200 at 0 degrees, now 300 at 30 degrees, gives 1.5x and a
        // 30-degree turn about the pivot, applied on top of startMatrix.
        stickerMatrix.postScale(scale, scale, px, py)
        stickerMatrix.postRotate(angle - startAngle, px, py)
    }

    /**
     * Gesture modes held in mode.
     */
    private companion object {
        const val NONE = 0
        const val DRAG = 1
        const val HANDLE = 2
        const val PINCH = 3
    }
}
