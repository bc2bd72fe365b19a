/*
 * Callbacks for a DrawingView being created or changed and for the start and end of drawing.
 */
package photoeditor;

import ja.burhanrashid52.photoeditor.DrawingView;

public interface DrawingViewCallback {

    void onDrawingViewChanged(final DrawingView drawingView);
    void onDrawingViewCreated(final DrawingView drawingView);
    void onDrawStart();
    void onDrawEnd();

}
