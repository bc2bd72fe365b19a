/*
 * Holds named integer values as public static, non-final fields, so any code may overwrite one.
 * The values grow with the field order but with uneven steps. Consecutive runs exist within some
 * groups, yet offsets between groups vary, so each entry must be read by its own field.
 */
package app.camera;

public abstract class StringRes {

    /**
     * The first two values differ by 76, 2132017243 and 2132017319, so there is no contiguous
     * block starting here.
     */
    public static int action_settings = 2132017243;
    public static int app_intent_name = 2132017319;
    public static int app_name = 2132017320;
    public static int app_name_2 = 2132017321;
    public static int back = 2132017337;
    public static int camera = 2132017388;
    public static int cb_open_gallery = 2132017439;
    public static int cb_switch = 2132017440;
    public static int cb_timer = 2132017441;
    public static int cd_take_picture = 2132017442;
    public static int choose_what_you_interested_in = 2132017446;
    public static int choose_what_you_love = 2132017447;
    public static int default_notify_text = 2132017488;
    public static int default_notify_title = 2132017489;
    public static int gallery = 2132017627;
    public static int hdcameraCamera_permission_is_required_click_here_to_grant_access = 2132017640;
    public static int hdcameraGrant_access = 2132017641;
    public static int hello_blank_fragment = 2132017643;
    public static int home = 2132017647;
    public static int img_save = 2132017707;
    /**
     * The fourteen label fields are consecutive, 2132017713 to 2132017726. Any field outside them,
     * such as library at 2132017727, falls past the end.
     */
    public static int label_adjust = 2132017713;
    public static int label_arrow = 2132017714;
    public static int label_brush = 2132017715;
    public static int label_emoji = 2132017716;
    public static int label_eraser = 2132017717;
    public static int label_eraser_mode = 2132017718;
    public static int label_filter = 2132017719;
    public static int label_line = 2132017720;
    public static int label_ok = 2132017721;
    public static int label_oval = 2132017722;
    public static int label_rectangle = 2132017723;
    public static int label_shape = 2132017724;
    public static int label_sticker = 2132017725;
    public static int label_text = 2132017726;
    public static int library = 2132017727;
    public static int message_no_permissions = 2132017854;
    public static int messages_header = 2132017855;
    public static int msg_save_image = 2132017864;
    public static int msg_save_image_to_share = 2132017865;
    public static int msg_share_image = 2132017866;
    public static int next = 2132017939;
    public static int ok = 2132017999;
    public static int photo = 2132018014;
    public static int please_wait = 2132018096;
    /**
     * The pref_key fields take 2132018098 to 2132018102 and the pref_title fields take 2132018103
     * to 2132018107. The offset between matching names is not constant: rate is 2132018100 against
     * 2132018106, a difference of 6, while ad_conset to ad is 2132018098 to 2132018103, a
     * difference of 5.
     */
    public static int pref_key_ad_conset = 2132018098;
    public static int pref_key_notification = 2132018099;
    public static int pref_key_rate = 2132018100;
    public static int pref_key_share = 2132018101;
    public static int pref_key_theme_default = 2132018102;
    public static int pref_title_ad = 2132018103;
    public static int pref_title_license = 2132018104;
    public static int pref_title_notification = 2132018105;
    public static int pref_title_rate = 2132018106;
    public static int pref_title_share = 2132018107;
    public static int save_error = 2132018122;
    public static int save_success = 2132018123;
    public static int share = 2132018132;
    public static int short_video = 2132018133;
    public static int str_app_sec = 2132018146;
    public static int str_app_select_time = 2132018147;
    /**
     * str_telbelio (2132018150) sits between str_app_select_time (2132018147) and str_arch
     * (2132018151), so here value order does not follow name order.
     */
    public static int str_telbelio = 2132018150;
    public static int str_arch = 2132018151;
    public static int str_art = 2132018152;
    public static int str_auto = 2132018154;
    public static int str_back = 2132018155;
    public static int str_btn_no = 2132018156;
    public static int str_btn_yes = 2132018157;
    public static int str_cancel = 2132018158;
    public static int str_circle = 2132018159;
    public static int str_city_scapes = 2132018160;
    public static int str_cook = 2132018163;
    public static int str_fashion = 2132018168;
    public static int str_food = 2132018170;
    public static int str_go_to_app = 2132018172;
    public static int str_hc_open_camera = 2132018174;
    public static int str_info_selection = 2132018176;
    public static int str_inters = 2132018177;
    public static int str_landscape = 2132018178;
    public static int str_leave = 2132018179;
    public static int str_love = 2132018180;
    public static int str_make_hair = 2132018181;
    public static int str_make_me_teen = 2132018183;
    public static int str_make_me_up = 2132018184;
    public static int str_manual = 2132018185;
    public static int str_nature = 2132018186;
    public static int str_notification = 2132018189;
    public static int str_open_camera = 2132018190;
    public static int str_party = 2132018191;
    public static int str_portraits = 2132018192;
    public static int str_rect = 2132018196;
    public static int str_remove_bg = 2132018197;
    public static int str_save = 2132018198;
    public static int str_save_desc = 2132018199;
    public static int str_share_app = 2132018200;
    public static int str_to_sport = 2132018219;
    public static int str_travel = 2132018221;
    public static int str_tutor_desc = 2132018222;
    public static int sync_header = 2132018225;
    public static int video = 2132018245;

}
