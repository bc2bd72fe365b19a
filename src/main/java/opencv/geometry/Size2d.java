/*
 * A mutable width and height pair of doubles with exact equality, a hash over both bit patterns,
 * and a WxH text form.
 */
package opencv.geometry;

public class Size2d
{
    public double width;
    public double height;

    /**
     * Create a new size with a given width and height.
     */

    public Size2d(double w, double h)
    {
        width = w;
        height = h;
    }

    @Override
    public Size2d clone()
    {
        return new Size2d(width, height);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Size2d) {
            Size2d it = (Size2d) obj;
            return (width == it.width) && (height == it.height);
        }
        else return false;
    }

    @Override
    public int hashCode()
    {
        long bitsHeight = Double.doubleToLongBits(height);
        long bitsWidth = Double.doubleToLongBits(width);
        // Height is folded first and width second: (hh+31)*31+hw.
        return ((int) (bitsHeight ^ (bitsHeight >>> 32)) + 31) * 31 + (int) ((bitsWidth >>> 32) ^ bitsWidth);
    }

    @Override
    public String toString()
    {
        // The casts truncate toward zero, so width 3.9 and height 2.1 print as "3x2".
        return (int) width + "x" + (int) height;
    }

}
