/*
 * Holds int identifiers for the wallpaper feature's styles in public static non-final fields of an
 * abstract class with no logic.
 */
package wallpaper.res;

public abstract class WallpaperStyles {
    public WallpaperStyles() {
    }

    /**
     * Values rise in declaration order. The three RoundedCornersShape fields take 2132083145 to
     * 2132083147. The sequence then jumps to 2132083583 and runs up by one through
     * WallpaperTypo_SemiBold at 2132083596.
     */
    public static int RoundedCornersShape = 2132083145;
    public static int RoundedCornersShape_16 = 2132083146;
    public static int RoundedCornersShape_32 = 2132083147;
    public static int WallpaperModuleTheme = 2132083583;
    public static int WallpaperModuleThemeTest = 2132083584;
    public static int WallpaperTheme = 2132083585;
    public static int WallpaperTheme_Test = 2132083586;
    public static int WallpaperTypo = 2132083587;
    public static int WallpaperTypo_Bold = 2132083588;
    public static int WallpaperTypo_Bold_12 = 2132083589;
    public static int WallpaperTypo_Bold_16 = 2132083590;
    public static int WallpaperTypo_Light = 2132083591;
    public static int WallpaperTypo_Medium = 2132083592;
    public static int WallpaperTypo_Medium_12 = 2132083593;
    public static int WallpaperTypo_Medium_14 = 2132083594;
    public static int WallpaperTypo_Regular = 2132083595;
    public static int WallpaperTypo_SemiBold = 2132083596;
}
