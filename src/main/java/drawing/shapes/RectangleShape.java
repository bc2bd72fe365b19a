/*
 * Turns a press, drag and release into an axis-aligned rectangle path. onDown resets the shape and
 * records one corner. onMove records the opposite corner and, when the pointer has moved far
 * enough, rebuilds the outline. onUp resets again.
 */
package drawing.shapes;

import android.graphics.Path;

public final class RectangleShape extends Shape
{

    public RectangleShape()
    {
        super("RectangleShape");
    }

    /**
     * These hold the point of the last rebuild and are not cleared in onDown, so a new gesture's
     * first move is measured from the previous gesture's last rebuild point, or from (0,0) at
     * first.
     */
    public float lastX;
    public float lastY;

    @Override
    public void onDown(float x, float y)
    {

        reset();
        setStartX(x);
        setStartY(y);

    }

    @Override
    public void onMove(float x, float y)
    {

        setEndX(x);
        setEndY(y);

        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);

        if (dx >= 4 || dy >= 4) { // rebuild the path only after a move of at least 4 on either axis
            setPath(createPath());
            lastX = x;
            lastY = y;
        }

    }

    public Path createPath()
    {

        Path mPath = new Path();
        // The path visits the start, (startX, endY), the end and (endX, startY); close() adds the
        // last edge back to the start.
        mPath.moveTo(getStartX(), getStartY());
        mPath.lineTo(getStartX(), getEndY());
        mPath.lineTo(getEndX(), getEndY());
        mPath.lineTo(getEndX(), getStartY());
        mPath.close();

        return mPath;

    }

    @Override
    public void onUp()
    {

        reset();
    }


}
