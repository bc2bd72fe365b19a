package opencv.geometry;

import org.opencv.core.Mat;

public class ResizableMat extends Mat
{

    /**
     * With no values the Mat is left as the base constructor made it.
     */
    public ResizableMat(int... boundingBox)
    {
        super();
        reset(boundingBox);
    }

    /**
     * @param size number of values to allocate room for
     */
    public void allocate(int size)
    {
        // Zero or negative sizes allocate nothing.
        if (size > 0) {
            super.create(size, 1, org.opencv.core.CvType.makeType(4, 1));
        }
    }

    /**
     * Allocates room for the values and stores them; null or empty input is ignored.
     */
    public void reset(int... vertexes)
    {
        if (vertexes == null || vertexes.length == 0) {
            return;
        }
        allocate(vertexes.length);
        put(0, 0, vertexes);
    }


}
