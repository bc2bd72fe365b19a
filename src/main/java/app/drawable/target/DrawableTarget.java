/*
 * Callbacks that hand a drawable to a target when a load starts, succeeds or is cleared.
 */
package app.drawable.target;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void onLoadStarted(Drawable drawable);
    void onResourceReady(Drawable drawable);
    void onLoadCleared(Drawable drawable);
}
