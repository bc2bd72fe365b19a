/*
 * Holds int identifiers for eight wallpaper layout names in public static non-final fields of an
 * abstract class with no logic. Their values run consecutively from 2131558785 to 2131558792.
 */
package wallpaper.res;

public abstract class WallpaperLayouts {
    public WallpaperLayouts() {
    }

    public static int wallpaper_activity = 2131558785;
    public static int wallpaper_dialog_choose = 2131558786;
    public static int wallpaper_fragment_categories = 2131558787;
    public static int wallpaper_fragment_home_pager = 2131558788;
    public static int wallpaper_fragment_image_list = 2131558789;
    public static int wallpaper_fragment_preview = 2131558790;
    public static int wallpaper_list_item_category = 2131558791;
    public static int wallpaper_list_item_image = 2131558792;
}
