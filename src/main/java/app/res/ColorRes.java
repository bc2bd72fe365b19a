/*
 * Holds color resource IDs as public static ints with literal values. None of the fields is final,
 * so any code can reassign one at runtime, and every later reader then sees the new value. The
 * values are plain ints, and nothing in this class turns one into an actual color.
 */
package app.res;

public abstract class ColorRes {
    public static int black = 2131099744;
    /**
     * The entries ending in _color_picker form a group only by their names; nothing in this class
     * orders them or collects them into a palette.
     */
    public static int blue_color_picker = 2131099747;
    public static int brown_color_picker = 2131099754;
    public static int colorAccent = 2131099772;
    public static int colorButtonGreyBg = 2131099774;
    public static int colorPrimary = 2131099776;
    public static int colorPrimaryDark = 2131099777;
    public static int color_drawer_header_bg = 2131099780;
    public static int exit_native_color = 2131099840;
    public static int green_color_picker = 2131099855;
    public static int ic_launcher_background = 2131099866;
    public static int md_green_dark = 2131100512;
    public static int md_grey_600_dark = 2131100513;
    public static int md_grey_white = 2131100514;
    public static int md_red = 2131100515;
    public static int orange_color_picker = 2131100585;
    public static int red_color_picker = 2131100626;
    public static int red_orange_color_picker = 2131100627;
    public static int semi_black_transparent = 2131100634;
    public static int sky_blue_color_picker = 2131100635;
    public static int splash_color = 2131100641;
    public static int status_bar_color = 2131100642;
    public static int tool_bg = 2131100653;
    public static int violet_color_picker = 2131100658;
    public static int white = 2131100659;
    public static int white_20 = 2131100660;
    public static int white_40 = 2131100661;
    public static int white_60 = 2131100662;
    public static int yellow_color_picker = 2131100664;
    public static int yellow_green_color_picker = 2131100666;
}
