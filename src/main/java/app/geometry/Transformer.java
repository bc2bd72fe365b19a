/*
 * Declares a single method that maps one android.graphics.Picture to another.
 */
package app.geometry;

import android.graphics.Picture;

public interface Transformer {
    Picture apply(Picture input);
}
