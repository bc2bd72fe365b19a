/*
 * Pairs int arrays of attribute identifiers, taken from another package's R.attr class, with int
 * constants that give each attribute's position in its array. The arrays are filled when this
 * class is initialized.
 */
package wallpaper.res;

public abstract class WallpaperStyleables {
    public WallpaperStyleables() {
    }

    public static int[] WallpaperModule = {
            com.milatra.procameralens.photography.R.attr.wallpaper_backIcon,
            com.milatra.procameralens.photography.R.attr.wallpaper_backIconTint,
            com.milatra.procameralens.photography.R.attr.wallpaper_categoryListType,
            com.milatra.procameralens.photography.R.attr.wallpaper_titleTextColor
    };

    /**
     * Each index must equal the position of the matching entry in WallpaperModule, from 0 for
     * wallpaper_backIcon to 3 for wallpaper_titleTextColor. Reordering the array means renumbering
     * these constants.
     */
    public static int WallpaperModule_wallpaper_backIcon = 0;
    public static int WallpaperModule_wallpaper_backIconTint = 1;
    public static int WallpaperModule_wallpaper_categoryListType = 2;
    public static int WallpaperModule_wallpaper_titleTextColor = 3;
    public static int[] WallpaperModuleStyle = {
            com.milatra.procameralens.photography.R.attr.wallpaper_wallpaperModuleStyle
    };

    public static int WallpaperModuleStyle_wallpaper_wallpaperModuleStyle = 0;
}
