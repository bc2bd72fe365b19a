/*
 * Exposes one non-final static string, the same class name that ActivityTags holds.
 */
package app.wallpaper.preview;

public abstract class FragmentTags {
    public static String FRAGMENT_TAG = "app.wallpaper.preview.ActivityComponentViewModel";
}
