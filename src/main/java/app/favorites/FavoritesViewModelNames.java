package app.favorites;

/**
 * Class name of the view model, as the view-model provider map of CameraAppComponent holds it.
 */
public abstract class FavoritesViewModelNames {
    /**
     * This is the same string as FavoritesFeatureNames.CLASS_NAME, so renaming the class changes
     * both.
     */
    public static String CLASS_NAME = "app.favorites.FavoritesViewModel";
}
