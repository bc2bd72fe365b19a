/*
 * Holds int identifiers, one per drawable-style name, as public static fields that are not final.
 * Every read goes through the field, and any assignment is seen by all later readers. Values
 * ascend in the order listed. Fields with similar names carry distinct values, so swapping one
 * name for a look-alike changes which value is used.
 */
package galberio.resources;

/**
 * Abstract and method-free, so it acts only as a namespace for these static values.
 */
public abstract class DrawableIds {
    /**
     * The 84 face_swap fields run one apart in listed order, from 2131231424 to 2131231507.
     */
    public static int face_swap_bg_adspopup = 2131231424;
    public static int face_swap_bg_btn_done = 2131231425;
    public static int face_swap_bg_btn_retry = 2131231426;
    public static int face_swap_bg_btn_save = 2131231427;
    public static int face_swap_bg_btn_share = 2131231428;
    public static int face_swap_bg_camera = 2131231429;
    public static int face_swap_bg_gallery = 2131231430;
    public static int face_swap_bottom_bar = 2131231431;
    public static int face_swap_btn_camera = 2131231432;
    public static int face_swap_btn_cta = 2131231433;
    public static int face_swap_btn_gallery = 2131231434;
    public static int face_swap_btn_save = 2131231435;
    public static int face_swap_btn_share = 2131231436;
    /**
     * face_swap_dialog_watch_rewarded_bg here holds 2131231437 and is a separate field from the
     * similarly named face_swap_dialog_watch_rewarded_background in AttrIds.
     */
    public static int face_swap_dialog_watch_rewarded_bg = 2131231437;
    public static int face_swap_divider = 2131231438;
    public static int face_swap_ic_arrow = 2131231439;
    public static int face_swap_ic_arrow_approval = 2131231440;
    public static int face_swap_ic_arrow_back = 2131231441;
    public static int face_swap_ic_camera = 2131231442;
    public static int face_swap_ic_close = 2131231443;
    public static int face_swap_ic_complete = 2131231444;
    public static int face_swap_ic_complete_active = 2131231445;
    public static int face_swap_ic_download = 2131231446;
    public static int face_swap_ic_error = 2131231447;
    public static int face_swap_ic_error_active = 2131231448;
    /**
     * face_swap_ic_galery (2131231449) and face_swap_ic_gallery (2131231450) are separate fields
     * with separate values, and a reference to one does not reach the other.
     */
    public static int face_swap_ic_galery = 2131231449;
    public static int face_swap_ic_gallery = 2131231450;
    public static int face_swap_ic_instagram = 2131231451;
    public static int face_swap_ic_line_share_text = 2131231452;
    public static int face_swap_ic_share_small = 2131231453;
    public static int face_swap_ic_star = 2131231454;
    public static int face_swap_ic_star_active = 2131231455;
    public static int face_swap_ic_tiktok = 2131231456;
    public static int face_swap_ic_time_circle = 2131231457;
    public static int face_swap_ic_time_circle_active = 2131231458;
    public static int face_swap_ic_video = 2131231459;
    public static int face_swap_ic_whatsapp = 2131231460;
    public static int face_swap_ic_x = 2131231461;
    public static int face_swap_img_animatephoto = 2131231462;
    public static int face_swap_img_fail = 2131231463;
    public static int face_swap_module_bg = 2131231464;
    public static int face_swap_module_bg_dialog = 2131231465;
    /**
     * face_swap_module_btn_cam and face_swap_module_btn_camera likewise differ by one, 2131231466
     * against 2131231467.
     */
    public static int face_swap_module_btn_cam = 2131231466;
    public static int face_swap_module_btn_camera = 2131231467;
    public static int face_swap_module_btn_done = 2131231468;
    public static int face_swap_module_btn_galery = 2131231469;
    public static int face_swap_module_btn_ok = 2131231470;
    public static int face_swap_module_btn_retry = 2131231471;
    public static int face_swap_module_btn_retry_white = 2131231472;
    public static int face_swap_module_btn_watch_ads_bg = 2131231473;
    public static int face_swap_module_btn_watch_ads_drawable = 2131231474;
    public static int face_swap_module_btn_yes = 2131231475;
    public static int face_swap_module_face_line = 2131231476;
    public static int face_swap_module_fragment_face_swap_radius_10 = 2131231477;
    public static int face_swap_module_ic_back = 2131231478;
    public static int face_swap_module_ic_camera = 2131231479;
    public static int face_swap_module_ic_complete = 2131231480;
    public static int face_swap_module_ic_cross = 2131231481;
    public static int face_swap_module_ic_delete = 2131231482;
    /**
     * face_swap_module_ic_dowload holds 2131231483, unrelated to face_swap_ic_download at
     * 2131231446, so references must use the name exactly as spelled.
     */
    public static int face_swap_module_ic_dowload = 2131231483;
    public static int face_swap_module_ic_error = 2131231484;
    public static int face_swap_module_ic_galery = 2131231485;
    public static int face_swap_module_ic_itemlist = 2131231486;
    public static int face_swap_module_ic_not_found = 2131231487;
    public static int face_swap_module_ic_pause = 2131231488;
    public static int face_swap_module_ic_photo_processe = 2131231489;
    public static int face_swap_module_ic_play = 2131231490;
    public static int face_swap_module_ic_share = 2131231491;
    public static int face_swap_module_ic_star = 2131231492;
    public static int face_swap_module_ic_tick = 2131231493;
    public static int face_swap_module_ic_time_circle = 2131231494;
    public static int face_swap_module_ic_turn = 2131231495;
    public static int face_swap_module_ic_view = 2131231496;
    public static int face_swap_module_img_daily_request = 2131231497;
    public static int face_swap_module_img_error = 2131231498;
    public static int face_swap_module_img_homepage = 2131231499;
    public static int face_swap_module_img_make_me_old1 = 2131231500;
    public static int face_swap_module_img_no_content = 2131231501;
    public static int face_swap_module_img_success = 2131231502;
    /**
     * Shares its name with a field in AttrIds but holds 2131231503, not 2130969259, so the class
     * qualifier decides which value a reference gets.
     */
    public static int face_swap_result_screen_share_background = 2131231503;
    /**
     * The three face_swap_seekbar_progress_drawable fields hold 2131231504 to 2131231506, so the
     * plain name, the _background one and the _fill one are three separate values.
     */
    public static int face_swap_seekbar_progress_drawable = 2131231504;
    public static int face_swap_seekbar_progress_drawable_background = 2131231505;
    public static int face_swap_seekbar_progress_drawable_fill = 2131231506;
    public static int face_swap_window_background = 2131231507;
    /**
     * ic_notification leaves the run: at 2131231639 it is 132 above face_swap_window_background,
     * the last value of the run.
     */
    public static int ic_notification = 2131231639;
    /**
     * rewarded_lottie_bg jumps a further 640, to 2131232279, and is the largest value in the
     * class.
     */
    public static int rewarded_lottie_bg = 2131232279;
}
