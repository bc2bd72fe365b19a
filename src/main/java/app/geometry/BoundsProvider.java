/*
 * Declares a single method that returns an android.graphics.Rect on request.
 */
package app.geometry;

import android.graphics.Rect;

public interface BoundsProvider {
    Rect getBounds();
}
