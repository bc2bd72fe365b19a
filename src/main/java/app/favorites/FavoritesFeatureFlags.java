package app.favorites;

/**
 * Always reports enabled: the view model is a Hilt view model.
 */
public abstract class FavoritesFeatureFlags {
    /**
     * Always true, so every caller takes the enabled path and nothing switches it at run time.
     */
    public static boolean isEnabled() {
        return true;
    }
}
