/*
 * Builds the fixed set of wallpaper categories that the rest of the app receives as a List of
 * Category. The singleton holds no state: each call to loadCategories creates fresh Category
 * objects, resolving display names through the given Context at that moment. The localized names
 * therefore follow whatever locale and resources that Context carries when the call is made, while
 * each key string and drawable id stays the same every time.
 */
package app.category

import android.content.Context
import com.library.wallpaper.data.model.Category
import wallpaper.res.WallpaperDrawables
import wallpaper.res.WallpaperStrings

object CategoryProvider {

    /**
     * Looks up all twenty names with getString on every call, so a caller that wants names in a
     * changed language must call it again rather than reuse an earlier list. The Context must be
     * able to resolve the WallpaperStrings resources, or getString throws for a missing id.
     */
    fun loadCategories(context: Context): List<Category> {
        // Entries appear in ascending id order, from 1 to 20, with no gaps or repeats. A new entry
        // therefore naturally takes id 21 and must also supply a lowercase key, a string resource
        // and a drawable. Every entry passes 0 as the fourth argument. The drawable is chosen per
        // entry and its name need not echo the key: for example, "computer" is paired with the
        // finance button and "transportation" with the traffic one.
        return listOf<Category>(
            Category(1, "backgrounds", context.getString(WallpaperStrings.backgrounds), 0, WallpaperDrawables.wallpaper_btn_homepage_backgrounds),
            Category(2, "fashion", context.getString(WallpaperStrings.fashion), 0, WallpaperDrawables.wallpaper_btn_homepage_fashion),
            Category(3, "nature", context.getString(WallpaperStrings.nature), 0, WallpaperDrawables.wallpaper_btn_homepage_nature),
            Category(4, "science", context.getString(WallpaperStrings.science), 0, WallpaperDrawables.wallpaper_btn_homepage_science),
            Category(5, "education", context.getString(WallpaperStrings.education), 0, WallpaperDrawables.wallpaper_btn_homepage_education),
            Category(6, "feelings", context.getString(WallpaperStrings.feelings), 0, WallpaperDrawables.wallpaper_btn_homepage_emotions),
            Category(7, "health", context.getString(WallpaperStrings.health), 0, WallpaperDrawables.wallpaper_btn_homepage_health),
            Category(8, "people", context.getString(WallpaperStrings.people), 0, WallpaperDrawables.wallpaper_btn_homepage_people),
            Category(9, "religion", context.getString(WallpaperStrings.religion), 0, WallpaperDrawables.wallpaper_btn_homepage_religion),
            Category(
                10,
                "places",
                context.getString(WallpaperStrings.places),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_places
            ),
            Category(
                11,
                "animals",
                context.getString(WallpaperStrings.animals),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_animals
            ),
            Category(
                12,
                "industry",
                context.getString(WallpaperStrings.industry),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_industry
            ),
            Category(
                13,
                "computer",
                context.getString(WallpaperStrings.computer),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_finance
            ),
            Category(
                14,
                "food",
                context.getString(WallpaperStrings.food),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_food
            ),
            Category(
                15,
                "sports",
                context.getString(WallpaperStrings.sports),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_sports
            ),
            Category(
                16,
                "transportation",
                context.getString(WallpaperStrings.transportation),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_traffic
            ),
            Category(
                17,
                "travel",
                context.getString(WallpaperStrings.travel),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_travel
            ),
            Category(
                18,
                "buildings",
                context.getString(WallpaperStrings.buildings),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_architecture
            ),
            Category(
                19,
                "business",
                context.getString(WallpaperStrings.business),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_communion
            ),
            Category(
                20, "music", context.getString(WallpaperStrings.music),
                0,
                WallpaperDrawables.wallpaper_btn_homepage_music
            ),
        )
    }
}
