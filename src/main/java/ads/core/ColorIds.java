/*
 * Maps color names to fixed int constants. The fields are public, static and not final, so any
 * code can reassign them at runtime.
 */
package ads.core;

/**
 * Declared abstract, so it cannot be instantiated directly; it exists only to hold static values.
 */
public abstract class ColorIds {
    public static int black = 2131099744;
    public static int colorBrown = 2131099773;
    public static int colorGreen = 2131099775;
    public static int colorYellow = 2131099779;
    public static int decline_color = 2131099794;
    public static int header_color = 2131099857;
    public static int helper_ad_back = 2131099858;
    public static int helper_ad_gray = 2131099859;
    public static int helper_ad_gray_dark = 2131099860;
    public static int snackbar_background_color = 2131100637;
    public static int snackbar_button_color = 2131100638;
    public static int snackbar_button_tint = 2131100639;
    public static int snackbar_text_color = 2131100640;
    public static int white = 2131100659;
}
