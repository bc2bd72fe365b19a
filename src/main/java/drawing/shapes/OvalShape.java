/*
 * Turns a press, drag and release into an oval path. onDown resets the shape and records the start
 * corner. onMove records the end corner and, when the pointer has moved far enough, rebuilds the
 * oval inscribed in the rectangle those corners span. onUp resets again.
 */
package drawing.shapes;

import android.graphics.Path;
import android.graphics.RectF;

public final class OvalShape extends Shape
{

    public OvalShape()
    {
        super("OvalShape");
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

        RectF rect = new RectF(getStartX(), getStartY(), getEndX(), getEndY());
        Path mPath = new Path();
        mPath.moveTo(getStartX(), getStartY());
        mPath.addOval(rect, Path.Direction.CW);
        mPath.close();
        return mPath;

    }

    @Override
    public void onUp()
    {

        reset();
    }



}
