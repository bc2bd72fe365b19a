/*
 * Stores the screen width and height in static fields that start at 800 and 1280, reached through
 * the INSTANCE singleton. The setters write the static fields, so a change is seen by every
 * reader.
 */
package tn;

public final class ScreenSize {
    public static final ScreenSize INSTANCE = new ScreenSize();
    /**
     * initMarkers reads this width to scale the face crop, so it must be set before markers are
     * built, or the default of 800 is used.
     */
    public static int width = 800;
    public static int height = 1280;

    public final int getWidth() {
        return width;
    }

    public final void setWidth(int i) {
        width = i;
    }

    public final int getHeight() {
        return height;
    }

    public final void setHeight(int i) {
        height = i;
    }
}
