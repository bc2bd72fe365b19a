/*
 * Adds the view that shows the drawable to the DrawableTarget callbacks.
 */
package app.drawable.target;

import android.view.View;

public interface DrawableViewTarget extends DrawableTarget {
    View getView();
}
