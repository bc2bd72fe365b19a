/*
 * Holds the integer ids of the aging feature's drawable resources, one static field per drawable
 * name. Callers read these fields wherever an Android API takes a drawable id. The class is
 * abstract and has no instance members, so it is used only through its statics. Every value is set
 * once by the static initializer when the class is first loaded.
 */
package app.aging.res;

/**
 * Because the fields are static but not final, their values are not compile-time constants. They
 * cannot serve as switch case labels or annotation arguments, and each read goes through the field
 * at run time, so any code that reassigns one changes the id seen by every later reader.
 */
public abstract class AgingDrawables {
    /**
     * Each field pairs with exactly one assignment in the static initializer. A field added here
     * without an assignment would keep the int default 0, which the platform treats as no
     * resource.
     */
    public static int age_number_bg;
    public static int age_old_btn_next;
    public static int age_old_btn_result;
    public static int age_old_compare_bg;
    public static int age_old_hunter_right_arrow;
    public static int age_old_ic_tic;
    public static int age_old_solar_refresh_bold;
    public static int age_slider_no_text;
    public static int age_slider_text;
    public static int aging_camera_icon;
    public static int aging_continue_btn;
    public static int aging_gallery_icon;
    public static int aging_ic_save;
    public static int aging_next_btn;
    public static int aging_old_icon;
    public static int aging_open_camera;
    public static int aging_save_btn;
    public static int aging_save_btn_ic;
    public static int aging_share_btn;
    public static int aging_share_btn_ic;
    public static int aging_take_photo;
    public static int back_arrow;
    public static int brow_furrow_wrinkle;
    public static int checkmark_ic;
    public static int flip_camera_ic;
    public static int forehead_wrinkle;
    public static int gallery_camera_divider;
    public static int gallery_camera_popup;
    public static int hunter_camera_bg;
    public static int hunter_camera_card_bg;
    public static int hunter_right_arrow;
    public static int info_popup_tiny;
    public static int left_cheek_wrinkle;
    public static int left_eye_wrinkle;
    public static int lottie_bg;
    public static int make_me_teen;
    public static int markers_chin;
    public static int markers_eye;
    public static int markers_mouth;
    public static int mask_eye;
    public static int mask_mouth;
    public static int mask_over_change;
    public static int mouth_wrinkle;
    public static int preview__eyeboundry;
    public static int preview_mouthboundry;
    public static int refresh_icon;
    public static int remove_background;
    public static int right_cheek_wrinkle;
    public static int right_eye_wrinkle;
    public static int sample;
    public static int seekbar_progress_style;
    public static int seekbar_thumb_shape;
    public static int slider_bg;
    public static int slider_top;
    public static int start_over_btn;
    public static int start_over_ic;
    public static int start_over_popup;
    public static int young_ic;

    static {
        // The values increase strictly in the same order as the field names, so no two fields
        // share a value and each name resolves to a distinct drawable.
        age_number_bg = 2131230874;
        age_old_btn_next = 2131230875;
        age_old_btn_result = 2131230876;
        age_old_compare_bg = 2131230877;
        age_old_hunter_right_arrow = 2131230878;
        age_old_ic_tic = 2131230879;
        age_old_solar_refresh_bold = 2131230880;
        age_slider_no_text = 2131230881;
        age_slider_text = 2131230882;
        aging_camera_icon = 2131230883;
        aging_continue_btn = 2131230884;
        aging_gallery_icon = 2131230885;
        aging_ic_save = 2131230886;
        aging_next_btn = 2131230887;
        aging_old_icon = 2131230888;
        aging_open_camera = 2131230889;
        aging_save_btn = 2131230890;
        aging_save_btn_ic = 2131230891;
        aging_share_btn = 2131230892;
        aging_share_btn_ic = 2131230893;
        aging_take_photo = 2131230894;
        back_arrow = 2131231139;
        brow_furrow_wrinkle = 2131231237;
        checkmark_ic = 2131231300;
        flip_camera_ic = 2131231509;
        forehead_wrinkle = 2131231510;
        gallery_camera_divider = 2131231511;
        gallery_camera_popup = 2131231512;
        hunter_camera_bg = 2131231565;
        hunter_camera_card_bg = 2131231566;
        hunter_right_arrow = 2131231577;
        info_popup_tiny = 2131231718;
        left_cheek_wrinkle = 2131231719;
        left_eye_wrinkle = 2131231720;
        lottie_bg = 2131231741;
        make_me_teen = 2131231753;
        markers_chin = 2131231755;
        markers_eye = 2131231756;
        markers_mouth = 2131231757;
        mask_eye = 2131231758;
        mask_mouth = 2131231759;
        mask_over_change = 2131231761;
        mouth_wrinkle = 2131231817;
        // The double underscore is part of this identifier as declared, unlike its neighbour
        // preview_mouthboundry, so every reference must spell it the same way.
        preview__eyeboundry = 2131232259;
        preview_mouthboundry = 2131232266;
        refresh_icon = 2131232275;
        remove_background = 2131232276;
        right_cheek_wrinkle = 2131232280;
        right_eye_wrinkle = 2131232281;
        sample = 2131232285;
        seekbar_progress_style = 2131232288;
        seekbar_thumb_shape = 2131232289;
        slider_bg = 2131232292;
        slider_top = 2131232293;
        start_over_btn = 2131232297;
        start_over_ic = 2131232298;
        start_over_popup = 2131232299;
        young_ic = 2131232357;
    }
}
