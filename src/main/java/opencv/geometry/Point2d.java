/*
 * A mutable point of two doubles with equality on exact coordinates, a hash built from both bit
 * patterns, a copying clone and a braced text form.
 */
package opencv.geometry;

public class Point2d
{
    public double x;
    public double y;

    /**
     * Constructs a point with the specified coordinates.
     */
    public Point2d(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    /**
     * Constructs a point at origin (0,0).
     */
    public Point2d()
    {
        this(0, 0);
    }

    @Override
    public Point2d clone()
    {
        return new Point2d(x, y);
    }

    @Override
    public boolean equals(Object obj)
    {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Point2d) {
            Point2d pt = (Point2d) obj;
            // Uses ==, so a coordinate holding NaN never matches; such a point equals only the
            // same instance.
            return x == pt.x && y == pt.y;
        }
        else return false;
    }

    @Override
    public int hashCode()
    {
        long bitsX = Double.doubleToLongBits(x);
        long bitsY = Double.doubleToLongBits(y);
        // Each 64-bit pattern is folded to 32 bits by XORing its halves, then combined as
        // (hx+31)*31+hy. For example, (0, 0) hashes to 961.
        return ((int) (bitsX ^ (bitsX >>> 32)) + 31) * 31 + (int) ((bitsY >>> 32) ^ bitsY);
    }

    @Override
    public String toString()
    {
        return "{" + x + ", " + y + "}";
    }

}
