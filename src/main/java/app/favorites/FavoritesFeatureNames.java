package app.favorites;

/**
 * Class name of the view model, as the view-model key set of CameraAppComponent holds it.
 */
public abstract class FavoritesFeatureNames {
    /**
     * This must be the view model's fully qualified name, or the key set holds a name no class
     * has.
     */
    public static String CLASS_NAME = "app.favorites.FavoritesViewModel";
}
