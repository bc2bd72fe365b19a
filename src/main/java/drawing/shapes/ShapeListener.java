/*
 * Declares callbacks for a press at a point, a move to a point and a release.
 */
package drawing.shapes;

public interface ShapeListener
{
    void onDown(float x, float y);

    void onMove(float x, float y);

    void onUp();
}
