/*
 * Maps each photo core module colour name to an integer ID in a public static field. Callers pass
 * the field, not a literal, wherever a colour ID is expected. The fields are not final, so the
 * current value is read at each use and can be reassigned by any code. Down the list, each value
 * is one more than the one before it.
 */
package photo.core.res;

public abstract class Color2 {
    public static int photo_core_module_black = 2131100591;
    public static int photo_core_module_clr_bg = 2131100592;
    public static int photo_core_module_colorAccent = 2131100593;
    public static int photo_core_module_colorGray = 2131100594;
    public static int photo_core_module_colorPrimary = 2131100595;
    public static int photo_core_module_colorPrimaryDark = 2131100596;
    public static int photo_core_module_hint = 2131100597;
    public static int photo_core_module_mainbg = 2131100598;
    public static int photo_core_module_new_design_black = 2131100599;
    public static int photo_core_module_new_design_black_background = 2131100600;
    /**
     * The 50 variant has its own ID, one above new_design_black_background, and nothing in code
     * links the two.
     */
    public static int photo_core_module_new_design_black_background_50 = 2131100601;
    public static int photo_core_module_new_design_black_light_purple = 2131100602;
    public static int photo_core_module_new_design_black_yellow = 2131100603;
    public static int photo_core_module_new_design_gray_text = 2131100604;
    public static int photo_core_module_new_design_green = 2131100605;
    public static int photo_core_module_new_design_light_green = 2131100606;
    public static int photo_core_module_new_design_purple = 2131100607;
    public static int photo_core_module_overlay = 2131100608;
    /**
     * The normal and pressed reset background colours are separate IDs, so code that switches on
     * press state has to reference each one.
     */
    public static int photo_core_module_reset_bg_normal_color = 2131100609;
    public static int photo_core_module_reset_bg_pressed_color = 2131100610;
    /**
     * transBackground and transparent are distinct fields with distinct values, so one cannot
     * stand in for the other.
     */
    public static int photo_core_module_transBackground = 2131100611;
    public static int photo_core_module_transparent = 2131100612;
    public static int photo_core_module_white = 2131100613;
    public static int photo_core_module_windowBackground = 2131100614;
}
