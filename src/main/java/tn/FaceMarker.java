/*
 * A draggable marker: a bitmap centred on a point (x, y). draw paints the bitmap around that
 * point. contains hit-tests against the bitmap's bounds. move shifts the point, but only while
 * selected is true, and keeps it within FaceFilter.viewWidth and viewHeight.
 */
package tn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.lib.module.transformationaging.utils.FaceFilter;

public class FaceMarker {
    /**
     * Set and cleared from outside through setSelected. move does nothing unless this is true.
     */
    public boolean selected;
    public Bitmap bitmap;
    /**
     * x and y mark the centre of the bitmap, not its top-left corner. Both draw and contains
     * measure half the bitmap's size out from this point.
     */
    public float x;
    public float y;

    public FaceMarker(Bitmap bitmap, float x, float y) {
        this.bitmap = bitmap;
        this.x = x;
        this.y = y;
    }

    /**
     * Draws the bitmap with its centre at (x, y). save and restore around the drawing leave the
     * canvas transform as it was for later draws.
     */
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.rotate(0.0f, this.x, this.y);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        canvas.drawBitmap(this.bitmap, this.x - (this.bitmap.getWidth() / 2.0f), this.y - (this.bitmap.getHeight() / 2.0f), (Paint) null);
        canvas.restore();
    }

    public int getHeight() {
        return this.bitmap.getHeight();
    }

    public float getX() {
        return this.x;
    }

    public float getY() {
        return this.y;
    }

    /**
     * Uses strict bounds and integer halves, so a point exactly on an edge misses. For a
     * 25-pixel-wide bitmap at x = 100, the half is 12, and a hit needs 88 < x < 112.
     */
    public boolean contains(float x, float y) {
        return x > this.x - ((float) (this.bitmap.getWidth() / 2)) && x < this.x + ((float) (this.bitmap.getWidth() / 2)) && y > this.y - ((float) (this.bitmap.getHeight() / 2)) && y < this.y + ((float) (this.bitmap.getHeight() / 2));
    }

    // Moves the marker while selected; a move below zero is undone and the far side is clamped.
    public void move(float x, float y) {
        if (this.selected) {
            this.x += x;
            this.y += y;
            float f = this.x;
            if (f < 0.0f) {
                // Undoes this move's x step. For example, x = 5 with a step of -10 gives -5, which
                // goes back to 5. The upper bound does not undo the step; it snaps straight to the
                // view width.
                this.x = f - x;
            }
            float f2 = this.x;
            // x is capped by FaceFilter.viewWidth and y by FaceFilter.viewHeight.
            int i = FaceFilter.viewWidth;
            if (f2 > i) {
                this.x = i;
            }
            float f3 = this.y;
            if (f3 < 0.0f) {
                // Handles y the same way: a negative result undoes the step, and a result past
                // FaceFilter.viewHeight is set to that height.
                this.y = f3 - y;
            }
            float f4 = this.y;
            int i2 = FaceFilter.viewHeight;
            if (f4 > i2) {
                this.y = i2;
            }
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
