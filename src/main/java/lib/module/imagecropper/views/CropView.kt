package lib.module.imagecropper.views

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
import android.view.MotionEvent
import android.view.View
import kotlin.math.min

/**
 * Freehand lasso cropper: touches collect points, and closing the loop or lifting the finger
 * produces a bitmap the size of the view.
 */
class CropView : View, View.OnTouchListener {


    interface OnCropListener {
        fun onCropped(croppedBitmap: Bitmap)
    }

    constructor(
        context: Context,
        sourceBitmap: Bitmap,
        listener: OnCropListener
    ) : super(context) {
        this.mContext = context
        this.sourceBitmap = sourceBitmap
        this.listener = listener

        // Set up the paint for drawing the path
        isFocusable = true
        isFocusableInTouchMode = true
        paint.style = Paint.Style.STROKE
        paint.pathEffect = DashPathEffect(floatArrayOf(10f, 20f), 0f)
        paint.strokeWidth = 5f
        paint.color = Color.WHITE

        setOnTouchListener(this)
        points = ArrayList()

        bFirstPoint = false
    }

    /**
     * Cleared once the path is closed; after that, touches no longer add points.
     */
    var flgPathDraw = true

    // Scale at which the bitmap fits into the view
    fun calculateScale(
        viewWidth: Int,
        viewHeight: Int,
        bitmapWidth: Int,
        bitmapHeight: Int
    ): Float {
        // Fit-inside scale. A 1000x500 bitmap in a 500x500 view gives min(0.5, 1.0) = 0.5.
        return min(
            viewWidth.toFloat() / bitmapWidth,
            viewHeight.toFloat() / bitmapHeight
        )
    }

    // Function to check if the touch point is near the starting point
    fun isNearFirstPoint(startPoint: Point?, touchPoint: Point?): Boolean {
        // Define a threshold for proximity (adjust as needed)
        val threshold = 3

        // Check if the touchPoint is within the threshold distance from the startPoint
        val left = (touchPoint!!.x - threshold).toInt()
        // Builds a box 6 px wide, from x-3 to x+3, around the touch. Bounds are exclusive.
        val top = (touchPoint.y - threshold).toInt()
        val right = (touchPoint.x + threshold).toInt()
        val bottom = (touchPoint.y + threshold).toInt()

        // Check if the startPoint is within the bounding box
        return left < startPoint!!.x && startPoint.x < right && top < startPoint.y && startPoint.y < bottom && points.size >= 10
    }

    /**
     * Uses viewWidth and viewHeight recorded by onDraw, so the view must have drawn with a nonzero
     * size first, or createBitmap fails.
     */
    fun cropBitmap(sourceBitmap: Bitmap): Bitmap {
        // Create a new bitmap with the dimensions of the view
        val croppedBitmap = Bitmap.createBitmap(
            this.viewWidth, this.viewHeight,
            sourceBitmap.config ?: Bitmap.Config.ARGB_8888
        )

        // Create a canvas and paint for drawing
        val canvas = Canvas(croppedBitmap)
        val paint = Paint()
        paint.isAntiAlias = true

        // Create a path for cropping
        val path = Path()
        val numPoints = points.size

        // The path starts at the origin because there is no moveTo, so its first segment runs from
        // (0,0). A null point throws here.
        for (i in 0..<numPoints) {
            path.lineTo(points[i]!!.x, points[i]!!.y)
        }
        path.close()

        // Draw the path on the canvas
        canvas.drawPath(path, paint)

        // Set the paint to clip the path
        paint.setXfermode(PorterDuffXfermode(PorterDuff.Mode.SRC_IN))

        // Calculate scaling factors
        val originalWidth = sourceBitmap.width
        val originalHeight = sourceBitmap.height
        // Source coordinates assume the bitmap is centred at the fit scale.
        val scale = calculateScale(viewWidth, viewHeight, originalWidth, originalHeight)

        // Calculate margins
        val margin =
            (originalWidth * scale - viewWidth) / scale / 2
        // Half the overflow, in bitmap pixels. For 1000 px at scale 0.5 in a 400 px view:
        // (500-400)/0.5/2 = 100.
        val marginY =
            (originalHeight * scale - viewHeight) / scale / 2

        // Calculate source and destination rectangles
        val src = Rect(
            margin.toInt(), marginY.toInt(), ((viewWidth / scale) + margin).toInt(),
            ((viewHeight / scale) + marginY).toInt()
        )
        // With SRC_IN, only the pixels inside the path drawn earlier keep the bitmap content.
        val dst = RectF(0f, 0f, viewWidth.toFloat(), viewHeight.toFloat())

        // Draw the portion of the source bitmap onto the canvas
        canvas.drawBitmap(sourceBitmap, src, dst, paint)

        // Return the cropped bitmap
        return croppedBitmap
    }

    private var viewWidth: Int = 0
    private var viewHeight = 0
    private var mContext: Context
    private var paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val sourceBitmap: Bitmap
    private val listener: OnCropListener

    override fun onDraw(canvas: Canvas) {
        // Get the dimensions of the canvas
        viewWidth = canvas.width
        // Cached here for cropBitmap, which can run from onTouch.
        viewHeight = canvas.height

        if (!sourceBitmap.isRecycled()) {
            val srcWidth = sourceBitmap.width
            val srcHeight = sourceBitmap.height

            // Ensure valid dimensions for both canvas and source bitmap
            if (viewWidth <= 0 || viewHeight <= 0 || srcWidth <= 0 || srcHeight <= 0) {
                return
            }

            // Draw the custom shape path
            val path = Path()
            var first = true

            var i = 0
            // Steps two points at a time. Each pair is joined with a quadratic curve using the
            // current point as the control point.
            while (i < points.size) {
                val currentPoint = points[i]
                if (currentPoint != null) {
                    if (first) {
                        path.moveTo(currentPoint.x.toFloat(), currentPoint.y.toFloat())
                        first = false
                    } else if (i < points.size - 1) {
                        val nextPoint = points[i + 1]
                        if (nextPoint != null) {
                            path.quadTo(
                                currentPoint.x.toFloat(),
                                currentPoint.y.toFloat(),
                                nextPoint.x.toFloat(),
                                nextPoint.y.toFloat()
                            )
                        }
                    } else {
                        // Reached only when the final point has an even index. It ends the path
                        // with a straight segment.
                        lastPoint = currentPoint
                        path.lineTo(currentPoint.x.toFloat(), currentPoint.y.toFloat())
                    }
                }
                i += 2
            }


            // Draw the path on the canvas
            canvas.drawPath(path, paint)
        }
    }

    var bFirstPoint: Boolean = false
    private var firstPoint: Point? = null
    private var lastPoint: Point? = null

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val cp = Point()
        // Truncating to whole pixels keeps points on integer positions.
        cp.x = event.x.toInt().toFloat()
        cp.y = event.y.toInt().toFloat()

        // Check if the touch is near the starting point
        if (flgPathDraw) {
            // The first touch only records firstPoint; closing is tested only on later touches.
            if (bFirstPoint) {
                // 既に最初の点がある場合
                if (isNearFirstPoint(firstPoint, cp)) {
                    // If near the first point, close the path
                    points.add(firstPoint)
                    flgPathDraw = false
                    // Closing the path crops immediately. If this happens on ACTION_UP, the crop
                    // is delivered a second time below.
                    val bitmap = cropBitmap(sourceBitmap)
                    // Hand the cropped bitmap to the listener
                    listener.onCropped(bitmap)
                } else {
                    points.add(cp)
                }
            } else {
                points.add(cp)
            }

            if (!bFirstPoint) {
                firstPoint = cp
                bFirstPoint = true
            }
        }

        invalidate()

        if (event.action == MotionEvent.ACTION_UP) {
            lastPoint = cp
            if (flgPathDraw) {
                // When the finger lifts away from the start after more than 12 points, the path is
                // forced closed.
                if (points.size > 12 && !isNearFirstPoint(firstPoint, lastPoint)) {
                    flgPathDraw = false
                    points.add(firstPoint)
                }
            }

            invalidate()

            // Every ACTION_UP produces a crop and notifies the listener, even while the path is
            // still open.
            val bitmap = cropBitmap(sourceBitmap)
            // Hand the cropped bitmap to the listener
            listener.onCropped(bitmap)
        }

        return true
    }

    companion object {
        /**
         * Shared by every CropView instance. A new view replaces the list in its constructor,
         * which discards the points of any other instance.
         */
        lateinit var points: MutableList<Point?>
    }

    inner class Point {
        var x: Float = 0f
        var y: Float = 0f


        override fun toString(): String {
            return "$x, $y"
        }
    }
}
