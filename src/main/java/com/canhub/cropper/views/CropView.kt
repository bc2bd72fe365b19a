/*
 * Lets the user trace a freehand outline over a bitmap and crops the bitmap to it. Each touch
 * appends a point to the shared points list and redraws, onDraw strokes the list as a dashed white
 * curve, and once the outline closes, finishCrop masks the bitmap with the traced shape, stores
 * the result in a memory-bounded cache and then notifies the listener. points and the cache live
 * in the companion object, so creating a new CropView resets both for every caller of getBitmap.
 */
package com.canhub.cropper.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.LruCache
import android.view.MotionEvent
import android.view.View

class CropView(context: Context, bitmap: Bitmap, listener: OnCropListener) : View(context), View.OnTouchListener {
    private var mContext: Context
    private val bitmap: Bitmap
    private val paint: Paint
    private val listener: OnCropListener
    private var firstPoint: Point? = null
    private var lastPoint: Point? = null
    private var viewWidth = 0
    private var viewHeight = 0
    var flgPathDraw = true
    var bFirstPoint = false

    interface OnCropListener {
        fun onCropDone()
    }

    inner class Point {
        var x = 0f
        var y = 0f

        override fun toString(): String {
            return "$x, $y"
        }
    }

    companion object {
        lateinit var points: MutableList<Point?>
        private var bitmapCache: BitmapCache? = null

        /**
         * Get the static stored bitmap.
         * @return the cached cropped bitmap, if any
         */
        fun getBitmap(): Bitmap? {
            // Throws until a CropView has been created, because the cache is only built in init;
            // returns null if nothing was cached or the entry was evicted.
            return bitmapCache!!.get("bitmap")
        }
    }

    init {
        mContext = context
        this.bitmap = bitmap
        this.listener = listener
        isFocusable = true
        isFocusableInTouchMode = true
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setStyle(Paint.Style.STROKE)
        paint.setPathEffect(DashPathEffect(floatArrayOf(10f, 20f), 0f))
        paint.setStrokeWidth(5f)
        paint.setColor(Color.WHITE)
        setOnTouchListener(this)
        points = ArrayList<Point?>()
        bFirstPoint = false
        // Budget in kilobytes, matching BitmapCache.sizeOf: a 256 MB max heap gives 262144 / 8 =
        // 32768 KB.
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        bitmapCache = BitmapCache(maxMemory / 8)
    }

    protected override fun onDraw(canvas: Canvas) {
        // Stored for cropBitmap, which sizes its output from these, so a draw must happen before a
        // crop.
        viewWidth = canvas.width
        viewHeight = canvas.height
        if (bitmap.isRecycled) {
            return
        }
        val height = bitmap.height
        val width = bitmap.width

        if (viewWidth <= 0 || viewHeight <= 0 || width <= 0 || height <= 0) {
            return
        }
        if (points == null) {
            return
        }
        val path: Path = Path()
        var start = true
        // Visits even indices only: an even point with a successor is the control of a quadratic
        // curve ending at that successor, and a final even point gets a straight line. Five points
        // give moveTo p0, quadTo(p2, p3), lineTo p4.
        for (i in 0..<points.size step 2) {
            val point: Point = points.get(i) ?: continue

            if (start) {
                path.moveTo(point.x, point.y)
                start = false
            } else if (i < points.size - 1) {
                val nextPoint: Point? = points.get(i + 1)
                if (nextPoint != null) {
                    path.quadTo(point.x, point.y, nextPoint.x, nextPoint.y)
                }
            } else {
                lastPoint = point
                path.lineTo(point.x, point.y)
            }
        }
        canvas.drawPath(path, paint)
    }

    private fun calculateScale(viewWidth: Int, viewHeight: Int, bitmapWidth: Int, bitmapHeight: Int): Float {
        val widthScale = viewWidth.toFloat() / bitmapWidth.toFloat() // scale required for bitmap.width == view.width
        val calculHeight = widthScale * bitmapHeight // required height for bitmap
        // Picks whichever scale makes the bitmap cover the view in both directions. View
        // 1000x2000, bitmap 500x500: width scale 2 gives height 1000 < 2000, so 2000 / 500 = 4 is
        // returned.
        if (calculHeight < viewHeight) {
            return viewHeight.toFloat() / bitmapHeight.toFloat()
        } else {
            return widthScale
        }
    }

    private fun cropBitmap(bitmap: Bitmap): Bitmap {
        val width = viewWidth
        val height = viewHeight
        val result: Bitmap = Bitmap.createBitmap(width, height, bitmap.getConfig() ?: Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val paint = Paint()
        paint.setAntiAlias(true)
        val path = Path()
        for (i in points.indices) {
            val point = points.get(i)!!
            path.lineTo(point.x, point.y)
        }
        // The default fill paint draws the outline as a solid shape; SRC_IN then keeps bitmap
        // pixels only where that shape was drawn.
        canvas.drawPath(path, paint)
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))
        val originalBitmapWidth = this.bitmap.width
        val originalBitmapHeight = this.bitmap.height
        val scale = calculateScale(width, height, originalBitmapWidth, originalBitmapHeight)
        // Offsets, in bitmap pixels, that centre the covered area. For the 1000x2000 view and
        // 500x500 bitmap at scale 4: dx = (2000 - 1000) / 4 / 2 = 125, dy = 0, so source rect
        // (125, 0, 375, 500) fills the view.
        val dx = (originalBitmapWidth * scale - width) / scale / 2
        val dy = (originalBitmapHeight * scale - height) / scale / 2

        canvas.drawBitmap(this.bitmap, Rect(dx.toInt(), dy.toInt(), (width / scale + dx).toInt(), (height / scale + dy).toInt()), RectF(0f, 0f, width.toFloat(), height.toFloat()), paint)
        return result
    }

    /**
     * Cache the cropped bitmap content
     * @param bitmap the crop result
     */
    protected fun cacheBitmap(bitmap: Bitmap) {
        // Keeps the first result: a later crop into the same cache is dropped while an entry still
        // exists.
        if (getBitmap() == null) {
            bitmapCache!!.put("bitmap", bitmap)
        }
    }

    private fun finishCrop() {
        val croppedBitmap = cropBitmap(bitmap)
        cacheBitmap(croppedBitmap)
        listener.onCropDone()
    }

    private fun isNearPoint(p1: Point, p2: Point): Boolean {
        // Tests whether p1 lies strictly inside a box 3 px around p2 after truncation to Int; for
        // p2 = (100, 100) it spans 97..103 exclusive. It also needs at least 10 points overall, so
        // early touches never close the outline.
        val POINT_TOUCH_RANGE: Float = 3f
        val left = (p2.x - POINT_TOUCH_RANGE).toInt()
        val top = (p2.y - POINT_TOUCH_RANGE).toInt()
        val right = (p2.x + POINT_TOUCH_RANGE).toInt()
        val bottom = (p2.y + POINT_TOUCH_RANGE).toInt()
        return (left < p1.x && p1.x < right) && (top < p1.y && p1.y < bottom) && points.size >= 10
    }

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val point: Point = Point()
        point.x = event.getX().toInt().toFloat()
        point.y = event.getY().toInt().toFloat()

        if (flgPathDraw) {
            if (bFirstPoint) {
                // Closing touch: firstPoint is appended again so the outline ends where it began.
                if (isNearPoint(firstPoint!!, point)) {
                    points.add(firstPoint)
                    this.flgPathDraw = false

                    finishCrop()
                } else {
                    points.add(point)
                }
            } else {
                points.add(point)
            }

            if (!bFirstPoint) {
                firstPoint = point
                bFirstPoint = true
            }
        }
        invalidate()

        // On lift, an outline with more than 12 points whose last touch lies outside the first
        // point's box is also closed and cropped.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            lastPoint = point
            if (flgPathDraw) {
                if (points.size > 12 && !isNearPoint(firstPoint!!, lastPoint!!)) {
                    this.flgPathDraw = false
                    points.add(firstPoint)

                    finishCrop()
                }
            }
        }
        return true
    }

    private class BitmapCache(maxSize: Int) : LruCache<String?, Bitmap>(maxSize) {
        override fun sizeOf(key: String?, value: Bitmap): Int {
            return value.getByteCount() / 1024
        }
    }
}
