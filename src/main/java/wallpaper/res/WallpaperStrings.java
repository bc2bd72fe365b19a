/*
 * Holds int identifiers for the wallpaper feature's string names in public static non-final fields
 * of an abstract class with no logic. Values rise with declaration order but skip many numbers,
 * from 2132017305 to 2132018239.
 */
package wallpaper.res;

public abstract class WallpaperStrings {
    public WallpaperStrings() {
    }

    public static int animals = 2132017305;
    /**
     * Here apply is 2132017336, while WallpaperIds.apply is 2131362028, and both also differs
     * between the two classes. The class qualifier therefore decides which identifier a reference
     * gets.
     */
    public static int apply = 2132017336;
    public static int backgrounds = 2132017368;
    public static int both = 2132017372;
    public static int buildings = 2132017379;
    public static int business = 2132017380;
    public static int categories = 2132017438;
    public static int computer = 2132017479;
    public static int education = 2132017498;
    public static int fashion = 2132017618;
    public static int favorites = 2132017620;
    public static int feelings = 2132017624;
    public static int food = 2132017626;
    public static int health = 2132017642;
    public static int home_screen = 2132017648;
    public static int industry = 2132017710;
    public static int lock_screen = 2132017752;
    public static int music = 2132017929;
    public static int nature = 2132017933;
    public static int people = 2132018013;
    public static int places = 2132018095;
    public static int random = 2132018111;
    public static int religion = 2132018114;
    public static int saved_gallery = 2132018124;
    public static int science = 2132018125;
    public static int sports = 2132018137;
    public static int transportation = 2132018238;
    public static int travel = 2132018239;
}
