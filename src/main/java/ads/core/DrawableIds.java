/*
 * Maps drawable names to fixed int constants. The fields are public, static and not final, so any
 * code can read them or overwrite them.
 */
package ads.core;

/**
 * Declared abstract and holds only statics, so it serves as a namespace. A rename here has to
 * match every caller that reads the field.
 */
public abstract class DrawableIds {
    public static int ad_ic_1 = 2131230860;
    public static int ad_ic_2 = 2131230861;
    public static int ads_border_ad = 2131230872;
    public static int ads_border_ad_2 = 2131230873;
    public static int baseline_settings_24 = 2131231183;
    public static int bg_full_radius = 2131231220;
    public static int border = 2131231233;
    public static int border_ad = 2131231234;
    public static int border_gray = 2131231235;
    public static int btn_default = 2131231250;
    public static int btn_large = 2131231257;
    public static int core_lb_bg_no_wifi = 2131231327;
    public static int core_lb_ic_nowifi = 2131231328;
    public static int core_lb_ok_messenger = 2131231329;
    public static int def_on_boarding_back = 2131231330;
    public static int ic_admob = 2131231587;
    public static int round_clear_24 = 2131232282;
    public static int vc_subs_loading_close = 2131232317;
}
