/*
 * Holds one int identifier per wallpaper drawable name in public static fields and has no other
 * state or logic. Callers read the identifiers by class-qualified name. The fields are not final,
 * so javac does not inline them as constants: every read fetches the current value at run time,
 * and any later assignment is seen by all readers.
 */
package wallpaper.res;

/**
 * Being abstract, the class cannot be instantiated directly. The public constructor does nothing,
 * so the class can only be subclassed.
 */
public abstract class WallpaperDrawables {
    public WallpaperDrawables() {
    }

    /**
     * Values rise by exactly one per field in declaration order, from 2131232318 here to
     * 2131232356 at the last field, 39 fields in all.
     */
    public static int wallpaper_bg_btn_light = 2131232318;
    public static int wallpaper_bg_btn_light_pressed = 2131232319;
    public static int wallpaper_bg_tablayout = 2131232320;
    public static int wallpaper_btn_apply = 2131232321;
    public static int wallpaper_btn_back = 2131232322;
    public static int wallpaper_btn_download = 2131232323;
    /**
     * The homepage button fields from here through wallpaper_btn_homepage_wildlife form one
     * unbroken block of 21 values, 2131232324 to 2131232344.
     */
    public static int wallpaper_btn_homepage_animals = 2131232324;
    public static int wallpaper_btn_homepage_architecture = 2131232325;
    public static int wallpaper_btn_homepage_backgrounds = 2131232326;
    public static int wallpaper_btn_homepage_communion = 2131232327;
    public static int wallpaper_btn_homepage_education = 2131232328;
    public static int wallpaper_btn_homepage_emotions = 2131232329;
    public static int wallpaper_btn_homepage_fashion = 2131232330;
    public static int wallpaper_btn_homepage_finance = 2131232331;
    public static int wallpaper_btn_homepage_food = 2131232332;
    public static int wallpaper_btn_homepage_health = 2131232333;
    public static int wallpaper_btn_homepage_industry = 2131232334;
    public static int wallpaper_btn_homepage_music = 2131232335;
    public static int wallpaper_btn_homepage_nature = 2131232336;
    public static int wallpaper_btn_homepage_people = 2131232337;
    public static int wallpaper_btn_homepage_places = 2131232338;
    public static int wallpaper_btn_homepage_religion = 2131232339;
    public static int wallpaper_btn_homepage_science = 2131232340;
    public static int wallpaper_btn_homepage_sports = 2131232341;
    public static int wallpaper_btn_homepage_traffic = 2131232342;
    public static int wallpaper_btn_homepage_travel = 2131232343;
    public static int wallpaper_btn_homepage_wildlife = 2131232344;
    public static int wallpaper_btn_light = 2131232345;
    public static int wallpaper_btn_share = 2131232346;
    public static int wallpaper_div_10 = 2131232347;
    public static int wallpaper_div_dot = 2131232348;
    public static int wallpaper_ic_both = 2131232349;
    public static int wallpaper_ic_close = 2131232350;
    public static int wallpaper_ic_favorite_active = 2131232351;
    public static int wallpaper_ic_favorite_inactive = 2131232352;
    public static int wallpaper_ic_homescreen = 2131232353;
    public static int wallpaper_ic_lockscreen = 2131232354;
    public static int wallpaper_indicator_tablayout = 2131232355;
    public static int wallpaper_selector_btn_light = 2131232356;
}
