/*
 * Holds named integer values as public static fields. None is final, so any caller can reassign
 * one at runtime, and later readers see the new value.
 */
package app.camera;

public abstract class ColorRes {

    public static int black = 2131099744;
    public static int blue_200 = 2131099746;
    /**
     * The values of the fields ending in _color_picker are scattered, for example 2131099747 and
     * 2131099754, so they cannot be walked as a contiguous range.
     */
    public static int blue_color_picker = 2131099747;
    public static int brown_color_picker = 2131099754;
    public static int colorAccent = 2131099772;
    public static int colorButtonGreyBg = 2131099774;
    public static int colorPrimary = 2131099776;
    public static int colorPrimaryDark = 2131099777;
    public static int colorWhite = 2131099778;
    public static int green_color_picker = 2131099855;
    public static int md_green_dark = 2131100512;
    public static int md_grey_600_dark = 2131100513;
    public static int md_grey_white = 2131100514;
    public static int md_red = 2131100515;
    public static int orange_color_picker = 2131100585;
    public static int purple_500 = 2131100624;
    public static int purple_700 = 2131100625;
    public static int red_color_picker = 2131100626;
    public static int red_orange_color_picker = 2131100627;
    public static int semi_black_transparent = 2131100634;
    public static int sky_blue_color_picker = 2131100635;
    public static int teal_200 = 2131100649;
    public static int teal_700 = 2131100650;
    public static int tool_bg = 2131100653;
    public static int violet_color_picker = 2131100658;
    public static int white = 2131100659;
    public static int yellow_color_picker = 2131100664;
    public static int yellow_green_color_picker = 2131100666;

}
