package app.favorites;

/**
 * Injection entry point for the favourites tab, reached by casting the generated component.
 */
public interface ProcessViewModel {
    /**
     * Fills the fragment's injected fields, so call it before the fragment reads them.
     */
    void injectFavoritesFragment(FavoritesFragment fragment);
}
