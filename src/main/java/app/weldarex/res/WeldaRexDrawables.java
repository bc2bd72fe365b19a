/*
 * Collects drawable ints read from R.drawable into public static fields with the same names. Two
 * naming families appear, photo_animate_module_ and photo_animate_ without module, plus two fields
 * with neither prefix, and several icons exist in both families as separate fields. Each field is
 * set at class initialization and, being non-final, can be reassigned.
 */
package app.weldarex.res;

/**
 * Abstract and without a declared constructor, so it is not instantiated directly; all access goes
 * through its static fields.
 */
public abstract class WeldaRexDrawables {
    /**
     * The spacing before the equals signs is only alignment. Each name matches its R.drawable
     * member exactly, so a rename must happen on both sides or compilation fails.
     */
    public static int photo_animate_module_bg                    = R.drawable.photo_animate_module_bg;
    public static int photo_animate_module_btn_galery            = R.drawable.photo_animate_module_btn_galery;
    public static int photo_animate_module_btn_camera            = R.drawable.photo_animate_module_btn_camera;
    /**
     * photo_animate_module_ic_galery and photo_animate_ic_galery further down are different fields
     * reading different members, so choosing the wrong prefix yields the other family's value.
     */
    public static int photo_animate_module_ic_galery             = R.drawable.photo_animate_module_ic_galery;
    public static int photo_animate_module_ic_camera             = R.drawable.photo_animate_module_ic_camera;
    public static int photo_animate_module_ic_photo_processe     = R.drawable.photo_animate_module_ic_photo_processe;
    public static int photo_animate_module_img_homepage          = R.drawable.photo_animate_module_img_homepage;
    /**
     * Suffix digits such as the 1 here are part of the referenced name; nothing in this class
     * computes them.
     */
    public static int photo_animate_module_img_make_me_old1      = R.drawable.photo_animate_module_img_make_me_old1;
    public static int photo_animate_module_ic_turn               = R.drawable.photo_animate_module_ic_turn;
    public static int photo_animate_module_img_daily_request     = R.drawable.photo_animate_module_img_daily_request;
    public static int photo_animate_module_img_error             = R.drawable.photo_animate_module_img_error;
    public static int photo_animate_module_img_success           = R.drawable.photo_animate_module_img_success;
    public static int photo_animate_module_btn_ok                = R.drawable.photo_animate_module_btn_ok;
    public static int photo_animate_module_btn_retry             = R.drawable.photo_animate_module_btn_retry;
    public static int photo_animate_module_ic_time_circle        = R.drawable.photo_animate_module_ic_time_circle;
    /**
     * The pause and play entries are two independent fields; nothing here switches between them.
     */
    public static int photo_animate_module_ic_pause              = R.drawable.photo_animate_module_ic_pause;
    public static int photo_animate_module_ic_play               = R.drawable.photo_animate_module_ic_play;
    public static int photo_animate_module_ic_view               = R.drawable.photo_animate_module_ic_view;
    public static int photo_animate_module_ic_share              = R.drawable.photo_animate_module_ic_share;
    public static int photo_animate_module_ic_dowload            = R.drawable.photo_animate_module_ic_dowload;
    public static int photo_animate_module_ic_error              = R.drawable.photo_animate_module_ic_error;
    public static int photo_animate_module_ic_complete           = R.drawable.photo_animate_module_ic_complete;
    public static int photo_animate_module_ic_back               = R.drawable.photo_animate_module_ic_back;
    public static int photo_animate_module_ic_star               = R.drawable.photo_animate_module_ic_star;
    public static int photo_animate_module_ic_delete             = R.drawable.photo_animate_module_ic_delete;
    public static int photo_animate_module_img_no_content        = R.drawable.photo_animate_module_img_no_content;
    public static int photo_animate_module_ic_tick               = R.drawable.photo_animate_module_ic_tick;
    public static int photo_animate_module_ic_not_found               = R.drawable.photo_animate_module_ic_not_found;
    public static int photo_animate_module_ic_itemlist    = R.drawable.photo_animate_module_ic_itemlist;

    /**
     * Blank lines only group fields, and since no field reads another, their order has no effect
     * on values.
     */
    public static int photo_animate_module_btn_done              = R.drawable.photo_animate_module_btn_done;
    public static int photo_animate_module_btn_yes               = R.drawable.photo_animate_module_btn_yes;
    public static int photo_animate_module_btn_cam               = R.drawable.photo_animate_module_btn_cam;
    public static int photo_animate_module_ic_cross              = R.drawable.photo_animate_module_ic_cross;

    /**
     * This family drops the module part of the prefix. Several of its icon fields come in plain
     * and _active pairs, such as error and error_active, and each is a separate value.
     */
    public static int photo_animate_bottom_bar               = R.drawable.photo_animate_bottom_bar;
    public static int photo_animate_divider               = R.drawable.photo_animate_divider;
    public static int photo_animate_bg_adspopup = R.drawable.photo_animate_bg_adspopup;
    public static int photo_animate_btn_gallery          = R.drawable.photo_animate_btn_gallery;
    public static int photo_animate_btn_camera          = R.drawable.photo_animate_btn_camera;
    public static int photo_animate_btn_cta          = R.drawable.photo_animate_btn_cta;
    public static int photo_animate_ic_video          = R.drawable.photo_animate_ic_video;
    public static int photo_animate_ic_error          = R.drawable.photo_animate_ic_error;
    /**
     * The _active variants read their own R.drawable members, and no field is derived from its
     * plain partner.
     */
    public static int photo_animate_ic_error_active          = R.drawable.photo_animate_ic_error_active;
    public static int photo_animate_ic_complete          = R.drawable.photo_animate_ic_complete;
    public static int photo_animate_ic_complete_active          = R.drawable.photo_animate_ic_complete_active;
    public static int photo_animate_ic_star          = R.drawable.photo_animate_ic_star;
    public static int photo_animate_ic_star_active          = R.drawable.photo_animate_ic_star_active;
    public static int photo_animate_ic_time_circle          = R.drawable.photo_animate_ic_time_circle;
    public static int photo_animate_ic_time_circle_active          = R.drawable.photo_animate_ic_time_circle_active;
    public static int photo_animate_ic_close          = R.drawable.photo_animate_ic_close;
    public static int photo_animate_ic_arrow            = R.drawable.photo_animate_ic_arrow;
    /**
     * These three use the module prefix again, although they sit in the shorter family's block.
     */
    public static int photo_animate_module_vc_spotlight_info = R.drawable.photo_animate_module_vc_spotlight_info;
    public static int photo_animate_module_bg_dialog = R.drawable.photo_animate_module_bg_dialog;
    public static int photo_animate_module_bg_spotlight = R.drawable.photo_animate_module_bg_spotlight;


    /**
     * The seekbar progress drawable and its background and fill parts are three separate fields;
     * this class does not nest one inside another.
     */
    public static int photo_animate_seekbar_progress_drawable = R.drawable.photo_animate_seekbar_progress_drawable;
    public static int photo_animate_seekbar_progress_drawable_background = R.drawable.photo_animate_seekbar_progress_drawable_background;
    public static int photo_animate_seekbar_progress_drawable_fill = R.drawable.photo_animate_seekbar_progress_drawable_fill;
    public static int photo_animate_img_fail = R.drawable.photo_animate_img_fail;
    public static int photo_animate_img_animatephoto = R.drawable.photo_animate_img_animatephoto;
    public static int photo_animate_ic_galery             = R.drawable.photo_animate_ic_galery;
    public static int photo_animate_ic_camera             = R.drawable.photo_animate_ic_camera;
    /**
     * The digits in radius_10 belong to the name; no size is read or computed here.
     */
    public static int photo_animate_module_fragment_photo_animate_radius_10 = R.drawable.photo_animate_module_fragment_photo_animate_radius_10;
    public static int photo_animate_module_face_line = R.drawable.photo_animate_module_face_line;
    /**
     * rewarded_lottie_bg and ic_notification carry neither family prefix, so a search by prefix
     * misses them.
     */
    public static int rewarded_lottie_bg = R.drawable.rewarded_lottie_bg;

    public static int photo_animate_module_btn_retry_white = R.drawable.photo_animate_module_btn_retry_white;
    /**
     * New drawables can go anywhere in this list, since no field reads another.
     */
    public static int ic_notification = R.drawable.ic_notification;
}
