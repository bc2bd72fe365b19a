/*
 * Public mutable static string, set to the same ViewModel class name as InjectorNames.
 */
package app.preview;

public abstract class ProviderNames {
    public static String className = "app.preview.WallpaperViewModel";
}
