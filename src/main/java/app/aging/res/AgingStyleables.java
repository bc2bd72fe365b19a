/*
 * Describes one styleable attribute set: an int array of attribute ids plus index constants giving
 * where each attribute's value sits in the TypedArray that obtainStyledAttributes returns for that
 * array. A separate one-element array holds a single attribute from the app's R.attr, and its
 * index constant is 0.
 */
package app.aging.res;

public abstract class AgingStyleables {
    /**
     * This field is never assigned below, so it keeps the default 0, which is the index of the
     * only entry in AgingModuleStyle.
     */
    public static int AgingModuleStyle_aging_FullscreenAttrsAging;
    /**
     * This field is also left at the default 0, making it the index of the first entry of
     * aging_FullscreenAttrsAging. The twenty fields after it take indices 1 to 20, so together
     * they cover all twenty-one entries.
     */
    public static int aging_FullscreenAttrsAging_aging_back_btn;
    public static int aging_FullscreenAttrsAging_aging_bg_main;
    public static int aging_FullscreenAttrsAging_aging_bottom_bg;
    public static int aging_FullscreenAttrsAging_aging_btn_cta;
    public static int aging_FullscreenAttrsAging_aging_btn_save;
    public static int aging_FullscreenAttrsAging_aging_btn_share;
    public static int aging_FullscreenAttrsAging_aging_camera_bg;
    public static int aging_FullscreenAttrsAging_aging_camera_ic;
    public static int aging_FullscreenAttrsAging_aging_done_btn;
    public static int aging_FullscreenAttrsAging_aging_fullscreenBackgroundColor;
    public static int aging_FullscreenAttrsAging_aging_fullscreenTextColor;
    public static int aging_FullscreenAttrsAging_aging_gallery_bg;
    public static int aging_FullscreenAttrsAging_aging_gallery_ic;
    public static int aging_FullscreenAttrsAging_aging_home_bottom_margin;
    public static int aging_FullscreenAttrsAging_aging_ic_save;
    public static int aging_FullscreenAttrsAging_aging_ic_share;
    public static int aging_FullscreenAttrsAging_aging_retry_btn;
    public static int aging_FullscreenAttrsAging_aging_start_img;
    public static int aging_FullscreenAttrsAging_aging_text_bg;
    public static int aging_FullscreenAttrsAging_aging_tint_save;
    public static int aging_FullscreenAttrsAging_aging_tint_share;

    static {
        aging_FullscreenAttrsAging_aging_bg_main = 1;
        aging_FullscreenAttrsAging_aging_bottom_bg = 2;
        aging_FullscreenAttrsAging_aging_btn_cta = 3;
        // For example, index 4 selects the fifth array entry, 2130968642, so the value for
        // aging_btn_save sits at position 4 of the TypedArray.
        aging_FullscreenAttrsAging_aging_btn_save = 4;
        aging_FullscreenAttrsAging_aging_btn_share = 5;
        aging_FullscreenAttrsAging_aging_camera_bg = 6;
        aging_FullscreenAttrsAging_aging_camera_ic = 7;
        aging_FullscreenAttrsAging_aging_done_btn = 8;
        aging_FullscreenAttrsAging_aging_fullscreenBackgroundColor = 9;
        aging_FullscreenAttrsAging_aging_fullscreenTextColor = 10;
        aging_FullscreenAttrsAging_aging_gallery_bg = 11;
        aging_FullscreenAttrsAging_aging_gallery_ic = 12;
        aging_FullscreenAttrsAging_aging_home_bottom_margin = 13;
        aging_FullscreenAttrsAging_aging_ic_save = 14;
        aging_FullscreenAttrsAging_aging_ic_share = 15;
        aging_FullscreenAttrsAging_aging_retry_btn = 16;
        aging_FullscreenAttrsAging_aging_start_img = 17;
        aging_FullscreenAttrsAging_aging_text_bg = 18;
        aging_FullscreenAttrsAging_aging_tint_save = 19;
        aging_FullscreenAttrsAging_aging_tint_share = 20;
    }

    public static int[] AgingModuleStyle = {com.milatra.procameralens.photography.R.attr.aging_FullscreenAttrsAging};
    /**
     * Entry order is tied to the index constants above. Moving or inserting an entry without
     * renumbering them would make each index read a different attribute's value.
     */
    public static int[] aging_FullscreenAttrsAging = {2130968638, 2130968639, 2130968640, 2130968641, 2130968642,
            2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651,
            2130968652, 2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658};
}
