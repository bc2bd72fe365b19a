/*
 * Groups int identifiers used by the wallpaper feature in public static non-final fields, which
 * are read at run time rather than inlined. The class is abstract, has an empty constructor and
 * holds no logic.
 */
package wallpaper.res;

public abstract class WallpaperIds {
    public WallpaperIds() {
    }

    /**
     * Values rise in declaration order but are not consecutive; for example, 2131361881 is
     * followed by 2131361883. So a value cannot be computed from its neighbour.
     */
    public static int action_homePagerFragment_to_imageCategoryFragment = 2131361880;
    public static int action_homePagerFragment_to_previewFragment = 2131361881;
    public static int action_imageCategoryFragment_to_previewFragment = 2131361883;
    public static int action_previewFragment_to_wallpaperChooseDialog = 2131361899;
    public static int ad_layout = 2131361921;
    /**
     * The names apply and both also exist in WallpaperStrings with different values, so references
     * must keep the class qualifier.
     */
    public static int apply = 2131362028;
    public static int back = 2131362042;
    public static int both = 2131362068;
    public static int container = 2131362251;
    public static int download = 2131362306;
    public static int fav = 2131362416;
    public static int grid = 2131362477;
    public static int home = 2131362513;
    public static int homePagerFragment = 2131362515;
    public static int home_tab = 2131362519;
    public static int image = 2131362541;
    public static int imageCategoryFragment = 2131362542;
    public static int linear = 2131362701;
    public static int loading = 2131362734;
    public static int lock = 2131362741;
    public static int name = 2131362824;
    public static int nav_host = 2131362835;
    public static int pb = 2131362932;
    public static int previewFragment = 2131362962;
    public static int rv = 2131363034;
    public static int share = 2131363086;
    public static int title = 2131363210;
    public static int top = 2131363220;
    public static int vp = 2131363338;
    public static int wallpaperChooseDialog = 2131363340;
    public static int wallpaper_ad_layout = 2131363341;
    public static int wallpaper_nav_graph = 2131363343;
}
