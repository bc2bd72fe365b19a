/*
 * Holds a public, reassignable static string naming a fully qualified ViewModel class.
 */
package app.preview;

public abstract class InjectorNames {
    public static String className = "app.preview.WallpaperViewModel";
}
