/*
 * Exposes one non-final static string equal to ActivityComponentViewModel's fully qualified class
 * name.
 */
package app.wallpaper.preview;

public abstract class ActivityTags {
    public static String ACTIVITY_TAG = "app.wallpaper.preview.ActivityComponentViewModel";
}
