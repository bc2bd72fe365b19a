/*
 * Holds int identifiers, one per theme-style name, as public static fields that are not final.
 * They are not compile-time constants, so each use reads the field at run time instead of having
 * the number copied into the caller. An assignment anywhere changes the value that every later
 * reader sees. The class has no methods or instances and serves only as a namespace for these
 * names.
 */
package galberio.resources;

/**
 * Marked abstract so it cannot be instantiated directly; the fields are static, so no object is
 * needed to read them.
 */
public abstract class AttrIds {
    /**
     * GalbeRioTheme sits outside the face_swap run: its value is 640 below
     * face_swap_adjustment_list_item_padding_color, so it cannot be reached by counting along that
     * sequence.
     */
    public static int GalbeRioTheme = 2130968576;
    /**
     * The 56 face_swap fields run one apart in listed order, from 2130969216 to 2130969271, so no
     * two share a value and each value maps back to a single name.
     */
    public static int face_swap_adjustment_list_item_padding_color = 2130969216;
    public static int face_swap_adjustment_options_position_bottom_visibility = 2130969217;
    public static int face_swap_adjustment_options_position_top_visibility = 2130969218;
    public static int face_swap_back_btn = 2130969219;
    public static int face_swap_bg_main = 2130969220;
    public static int face_swap_bg_pop_up = 2130969221;
    public static int face_swap_btn_cta = 2130969222;
    public static int face_swap_btn_done_tint = 2130969223;
    public static int face_swap_btn_retry_tint = 2130969224;
    public static int face_swap_camera_bg = 2130969225;
    public static int face_swap_camera_ic = 2130969226;
    public static int face_swap_camera_text_color = 2130969227;
    public static int face_swap_cancel_btn = 2130969228;
    public static int face_swap_cont_btn = 2130969229;
    public static int face_swap_dialog_error_bg = 2130969230;
    public static int face_swap_dialog_error_ic = 2130969231;
    public static int face_swap_dialog_error_over_ic = 2130969232;
    public static int face_swap_dialog_request_received_bg = 2130969233;
    public static int face_swap_dialog_request_received_ic = 2130969234;
    public static int face_swap_dialog_watch_ads_text = 2130969235;
    /**
     * The nine face_swap_dialog_watch_rewarded fields hold the adjacent values 2130969236 to
     * 2130969244, so only their names tell them apart from their neighbours.
     */
    public static int face_swap_dialog_watch_rewarded_background = 2130969236;
    public static int face_swap_dialog_watch_rewarded_btn_lottie = 2130969237;
    public static int face_swap_dialog_watch_rewarded_btn_watch_ads_background = 2130969238;
    public static int face_swap_dialog_watch_rewarded_btn_watch_ads_bottom_margin = 2130969239;
    public static int face_swap_dialog_watch_rewarded_btn_watch_ads_drawable = 2130969240;
    public static int face_swap_dialog_watch_rewarded_btn_watch_ads_text_color = 2130969241;
    public static int face_swap_dialog_watch_rewarded_ic_close = 2130969242;
    public static int face_swap_dialog_watch_rewarded_ic_close_tint = 2130969243;
    public static int face_swap_dialog_watch_rewarded_text_color = 2130969244;
    public static int face_swap_dialog_we_will_ic = 2130969245;
    public static int face_swap_done_btn = 2130969246;
    public static int face_swap_download_ic = 2130969247;
    public static int face_swap_gallery_bg = 2130969248;
    public static int face_swap_gallery_ic = 2130969249;
    public static int face_swap_gallery_text_color = 2130969250;
    public static int face_swap_home_bottom_margin = 2130969251;
    public static int face_swap_home_img = 2130969252;
    public static int face_swap_home_selection_buttons_padding = 2130969253;
    public static int face_swap_module_adjustment_selections_layout_background = 2130969254;
    public static int face_swap_pop_up_ok_text_color = 2130969255;
    public static int face_swap_pop_up_text_color = 2130969256;
    public static int face_swap_result_screen_download_background = 2130969257;
    public static int face_swap_result_screen_download_text_color = 2130969258;
    public static int face_swap_result_screen_share_background = 2130969259;
    public static int face_swap_result_screen_share_text_color = 2130969260;
    public static int face_swap_retry_btn = 2130969261;
    public static int face_swap_selection_screen_camera_text_color = 2130969262;
    public static int face_swap_selection_screen_gallery_text_color = 2130969263;
    public static int face_swap_share_ic = 2130969264;
    /**
     * The four status icon fields hold 2130969265 to 2130969268, one per state name, in the order
     * complete, error, in_progress, time_out.
     */
    public static int face_swap_status_ic_img_complete = 2130969265;
    public static int face_swap_status_ic_img_error = 2130969266;
    public static int face_swap_status_ic_img_in_progress = 2130969267;
    public static int face_swap_status_ic_img_time_out = 2130969268;
    public static int face_swap_toolbar_background = 2130969269;
    public static int face_swap_toolbar_text_color = 2130969270;
    public static int face_swap_we_will_bg = 2130969271;
}
