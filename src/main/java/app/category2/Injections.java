/*
 * Static helper that stores the given FavoritesDao into the fragment's favoritesDao field.
 */
package app.category2;

import wallpaper.db.FavoritesDao;

public abstract class Injections {
    public static void assignDelegate(final WallpaperListFragment repo, final FavoritesDao api) {
        repo.favoritesDao = api;
    }
}
