/*
 * Maps a touch point onto the crop-window handle it grabs, and keeps the size limits and scale the
 * crop window works within. getCropMove picks a hit-test by crop shape. The rectangle, vertical
 * and horizontal tests check specific points or edges within a tolerance, then fall back to
 * getOvalHandle, which splits the window into a grid. Every hit-test and isAboveMinSize reads
 * initialCropWindow, so setCropRect must run first; until then the window is an empty rect at the
 * origin. The bound getters combine values from setScaleFactorAndOffset, applyCropOptions,
 * setViewSize and setMaxSize.
 */
package app.crop

import android.graphics.RectF

import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.views.CropImageView

import app.range.k_2

class CropWindowHandler {
    private var initialLeft = 0f
    private var initialTop = 0f
    private var initialRight = 0f
    private var initialBottom = 0f
    private var maxWidth = 0f
    private var maxHeight = 0f
    private var viewWidth = 0f
    private var viewHeight = 0f
    /**
     * This is the handler's own copy of the crop rectangle. setCropRect copies values into it, so
     * later changes to the caller's RectF do not affect hit-testing.
     */
    private val initialCropWindow = RectF()
    private val offset = RectF()
    /**
     * Both scales start at 1.0, so the bounds are unscaled until setScaleFactorAndOffset runs. A
     * zero scale would make the bound divisions give infinity.
     */
    private var slopeX = 1.0f
    private var slopeY = 1.0f
    /**
     * This is the Chebyshev distance, the larger of the two axis differences, so every "near" test
     * covers a square of half-side targetRadius rather than a circle. From (0,0) to (3,4) it gives
     * 4, not 5.
     */
    fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float {
        return Math.max(Math.abs(x1 - x2), Math.abs(y1 - y2))
    }

    fun isBelowMinSize(): Boolean {
        return !isAboveMinSize()
    }

    /**
     * Passes initialBottom, set by setScaleFactorAndOffset, and the view height divided by slopeY
     * to k_2.h. The other three getters pair an offset with a scaled size the same way.
     */
    fun getLeftBound(): Float {
        return k_2.h(
            initialBottom,
            viewHeight / slopeY
        )
    }

    fun getTopBound(): Float {
        return k_2.h(
            initialRight,
            viewWidth / slopeX
        )
    }

    fun getRightBound(): Float {
        return k_2.c(
            initialTop,
            maxHeight / slopeY
        )
    }

    fun getBottomBound(): Float {
        return k_2.c(
            initialLeft,
            maxWidth / slopeX
        )
    }

    /**
     * Returns null only when the chosen hit-test finds no handle. That happens only when the touch
     * ends in getOvalHandle's middle cell with centerOptionEnabled false. Otherwise the CropMove
     * gets this handler and the raw touch point.
     */
    fun getCropMove(
        x: Float,
        y: Float,
        touchTolerance: Float,
        cropShape: CropImageView.CropShape,
        centerOptionEnabled: Boolean,
    ): CropMove? {
        val handled = when (cropShape) {
            CropImageView.CropShape.RECTANGLE -> getRectangleHandle(
                x,
                y,
                touchTolerance,
                centerOptionEnabled
            )

            CropImageView.CropShape.OVAL -> getOvalHandle(
                x,
                y,
                centerOptionEnabled
            )

            CropImageView.CropShape.RECTANGLE_VERTICAL_ONLY -> getVerticalHandle(
                x,
                y,
                touchTolerance,
                centerOptionEnabled
            )

            CropImageView.CropShape.RECTANGLE_HORIZONTAL_ONLY -> getHorizontalHandle(
                x,
                y,
                touchTolerance,
                centerOptionEnabled
            )
        }

        return if (handled != null) {
            CropMove(handled, this, x, y)
        } else {
            null
        }

    }

    /**
     * Splits the window into bands a sixth of its size: the outer sixth on each side picks an edge
     * or corner, and the middle four sixths pick the center. With left 0 and width 600 the band is
     * 100, so x below 100 is the left column, x below 500 the middle, and anything else the right.
     * Points outside the window still land in the nearest row and column, so null comes only from
     * the middle cell when the center option is off.
     */
    fun getOvalHandle(x: Float, y: Float, centerOptionEnabled: Boolean): CropMove.Handle? {
        val oneThirdCropWidth = initialCropWindow.width() / 6
        val oneThirdCropHeight = initialCropWindow.height() / 6
        return if (x < initialCropWindow.left + oneThirdCropWidth) {
            if (y < initialCropWindow.top + oneThirdCropHeight) {
                CropMove.Handle.TOP_LEFT
            } else if (y < initialCropWindow.top + 5 * oneThirdCropHeight) {
                CropMove.Handle.LEFT
            } else {
                CropMove.Handle.BOTTOM_LEFT
            }
        } else if (x < initialCropWindow.left + 5 * oneThirdCropWidth) {
            if (y < initialCropWindow.top + oneThirdCropHeight) {
                CropMove.Handle.TOP
            } else if (y < initialCropWindow.top + 5 * oneThirdCropHeight) {
                if (centerOptionEnabled) {
                    CropMove.Handle.CENTER
                } else {
                    null
                }
            } else {
                CropMove.Handle.BOTTOM
            }
        } else {
            if (y < initialCropWindow.top + oneThirdCropHeight) {
                CropMove.Handle.TOP_RIGHT
            } else if (y < initialCropWindow.top + 5 * oneThirdCropHeight) {
                CropMove.Handle.RIGHT
            } else {
                CropMove.Handle.BOTTOM_RIGHT
            }
        }
    }

    /**
     * Copies the window into the shared offset RectF and returns that same object, so each call
     * overwrites what an earlier caller holds.
     */
    fun getDrawRect(): RectF {
        offset.set(initialCropWindow)
        return offset
    }

    /**
     * Only the midpoints of the left and right edges count as handles here, within a square of
     * targetRadius. Anything else falls through to the center test and then to the grid, which can
     * still return TOP, BOTTOM or a corner.
     */
    fun getHorizontalHandle(
        x: Float,
        y: Float,
        targetRadius: Float,
        centerOptionEnabled: Boolean,
    ): CropMove.Handle? {
        return if (distance(
                x,
                y,
                initialCropWindow.left,
                initialCropWindow.centerY()
            ) <= targetRadius
        ) {
            CropMove.Handle.LEFT
        } else if (distance(
                x,
                y,
                initialCropWindow.right,
                initialCropWindow.centerY()
            ) <= targetRadius
        ) {
            CropMove.Handle.RIGHT
        } else if (centerOptionEnabled && isInside(
                x, y,
                initialCropWindow.left,
                initialCropWindow.top,
                initialCropWindow.right,
                initialCropWindow.bottom
            )
        ) {
            CropMove.Handle.CENTER
        } else {
            getOvalHandle(x, y, centerOptionEnabled)
        }
    }

    /**
     * Corners win over edges where their tolerance squares overlap. A touch beyond every tolerance
     * still gets a handle from the grid fallback.
     */
    fun getRectangleHandle(
        x: Float, y: Float, targetRadius: Float,
        centerOptionEnabled: Boolean,
    ): CropMove.Handle? {
        // Corners first, then edges; below the minimum size the center is tried before the edges
        return if (isNearPoint(
                x, y, initialCropWindow.left,
                initialCropWindow.top,
                targetRadius
            )
        ) {
            CropMove.Handle.TOP_LEFT
        } else if (isNearPoint(
                x, y, initialCropWindow.right,
                initialCropWindow.top,
                targetRadius
            )
        ) {
            CropMove.Handle.TOP_RIGHT
        } else if (isNearPoint(
                x, y, initialCropWindow.left,
                initialCropWindow.bottom,
                targetRadius
            )
        ) {
            CropMove.Handle.BOTTOM_LEFT
        } else if (isNearPoint(
                x, y, initialCropWindow.right,
                initialCropWindow.bottom,
                targetRadius
            )
        ) {
            CropMove.Handle.BOTTOM_RIGHT
        } else if (centerOptionEnabled && isInside(
                x, y,
                initialCropWindow.left,
                initialCropWindow.top,
                initialCropWindow.right,
                initialCropWindow.bottom
            )
            && isBelowMinSize()
        ) {
            // Here the window is under 100 in width or height, so edge bands of targetRadius can
            // cover most of its interior. Testing the center first keeps a small window movable.
            CropMove.Handle.CENTER
        } else if (isNearHorizontalEdge(
                x, y, initialCropWindow.left,
                initialCropWindow.right, initialCropWindow.top, targetRadius
            )
        ) {
            CropMove.Handle.TOP
        } else if (isNearHorizontalEdge(
                x,
                y,
                initialCropWindow.left,
                initialCropWindow.right,
                initialCropWindow.bottom,
                targetRadius
            )
        ) {
            CropMove.Handle.BOTTOM
        } else if (isNearVerticalEdge(
                x, y, initialCropWindow.left, initialCropWindow.top,
                initialCropWindow.bottom, targetRadius
            )
        ) {
            CropMove.Handle.LEFT
        } else if (isNearVerticalEdge(
                x, y, initialCropWindow.right, initialCropWindow.top,
                initialCropWindow.bottom, targetRadius
            )
        ) {
            CropMove.Handle.RIGHT
        } else if (centerOptionEnabled && isInside(
                x, y,
                initialCropWindow.left,
                initialCropWindow.top,
                initialCropWindow.right,
                initialCropWindow.bottom
            )
            && !isBelowMinSize()
        ) {
            // A window of normal size reaches the center only when no edge is within tolerance.
            CropMove.Handle.CENTER
        } else getOvalHandle(x, y, centerOptionEnabled)

    }

    /**
     * Same scheme as getHorizontalHandle, but using the midpoints of the top and bottom edges.
     */
    fun getVerticalHandle(
        x: Float,
        y: Float,
        targetRadius: Float,
        centerOptionEnabled: Boolean,
    ): CropMove.Handle? {
        return if (distance(
                x,
                y,
                initialCropWindow.centerX(),
                initialCropWindow.top
            ) <= targetRadius
        ) {
            CropMove.Handle.TOP
        } else if (distance(
                x,
                y,
                initialCropWindow.centerX(),
                initialCropWindow.bottom
            ) <= targetRadius
        ) {
            CropMove.Handle.BOTTOM
        } else if (centerOptionEnabled && isInside(
                x, y,
                initialCropWindow.left,
                initialCropWindow.top,
                initialCropWindow.right,
                initialCropWindow.bottom
            )
        ) {
            CropMove.Handle.CENTER
        } else {
            getOvalHandle(x, y, centerOptionEnabled)
        }
    }

    val scaleY: Float
        get() = slopeY
    val scaleX: Float
        get() = slopeX

    /**
     * The comparisons are strict, so a point exactly on an edge counts as outside and an empty
     * window contains nothing.
     */
    fun isInside(
        x: Float,
        y: Float,
        left: Float,
        top: Float,
        right: Float,
        bottom: Float,
    ): Boolean {
        return x > left && x < right && y > top && y < bottom
    }

    fun isNearPoint(
        x: Float,
        y: Float, xCoord: Float,
        yCoord: Float,
        targetRadius: Float,
    ): Boolean {
        return distance(x, y, xCoord, yCoord) <= targetRadius
    }

    /**
     * x must lie strictly between the two ends, which leaves the corner points themselves to the
     * corner tests.
     */
    fun isNearHorizontalEdge(
        x: Float, y: Float, xLeft: Float,
        xRight: Float,
        yCoord: Float,
        targetRadius: Float,
    ): Boolean {
        return x > xLeft && x < xRight && Math.abs(y - yCoord) <= targetRadius
    }

    fun isNearVerticalEdge(
        x: Float, y: Float, xCoord: Float, yTop: Float,
        yBottom: Float, targetRadius: Float,
    ): Boolean {
        return Math.abs(x - xCoord) <= targetRadius && y > yTop && y < yBottom
    }

    /**
     * Stores the offsets in initialRight and initialBottom, which getTopBound and getLeftBound
     * read. Also stores the scales that every bound getter divides by.
     */
    fun setScaleFactorAndOffset(
        xOffset: Float,
        yOffset: Float,
        xScaleVal: Float,
        yScaleVal: Float,
    ) {
        initialRight = xOffset
        initialBottom = yOffset
        slopeX = xScaleVal
        slopeY = yScaleVal
    }

    /**
     * Overwrites initialLeft, initialTop and both size pairs from the options. setViewSize and
     * setMaxSize overwrite the same fields, so whichever runs last wins.
     */
    fun applyCropOptions(cropOptions: CropImageOptions) {
        initialLeft = cropOptions.F
        initialTop = cropOptions.G
        maxWidth = cropOptions.H
        maxHeight = cropOptions.I
        viewWidth = cropOptions.J
        viewHeight = cropOptions.K
    }

    fun setViewSize(viewWidth: Int, viewHeight: Int) {
        this.viewWidth = viewWidth.toFloat()
        this.viewHeight = viewHeight.toFloat()
    }

    fun setMaxSize(maxWidth: Int, maxHeight: Int) {
        this.maxWidth = maxWidth.toFloat()
        this.maxHeight = maxHeight.toFloat()
    }

    fun setCropRect(rect: RectF) {
        initialCropWindow.set(rect)
    }

    /**
     * Both sides must be at least 100. A 120 by 90 window is below the minimum, which moves the
     * center test ahead of the edge tests in getRectangleHandle.
     */
    fun isAboveMinSize(): Boolean {
        return !(initialCropWindow.width() < 100f || initialCropWindow.height() < 100f)
    }


}
