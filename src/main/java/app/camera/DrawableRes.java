/*
 * Holds named integer values as public static fields. Across the listed fields the values grow
 * with the field order, but the steps vary and there are gaps. One value therefore cannot be
 * derived from a neighbour by adding a fixed offset. None of the fields is final, so any code can
 * overwrite one, and every later read sees the changed value. Code that relies on adjacency
 * between two entries breaks as soon as either one is reassigned.
 */
package app.camera;

public abstract class DrawableRes {

    /**
     * The gap to the next field shows the values are not contiguous. app_icon_splash is 2131230923
     * and auto_flash is 2131231136, a difference of 213.
     */
    public static int app_icon_splash = 2131230923;
    public static int auto_flash = 2131231136;
    public static int background_remover_bg_button_gradient = 2131231144;
    public static int background_remover_bg_button_tutorial_selected = 2131231145;
    public static int background_remover_bg_button_tutorial_unselected = 2131231146;
    public static int background_remover_bg_radius_8 = 2131231147;
    public static int background_remover_border_gray = 2131231149;
    public static int background_remover_empty_background = 2131231152;
    public static int background_remover_ic_launcher_background = 2131231161;
    public static int background_remover_ic_no_picture = 2131231162;
    public static int background_remover_rounded_border_text_view = 2131231176;
    public static int background_remover_thumb_switch = 2131231177;
    public static int background_remover_track_switch = 2131231178;
    public static int bg_btn_tab = 2131231186;
    public static int bg_btn_tab_active = 2131231187;
    /**
     * Each category's _1 and _2 entries sit on adjacent values here, for example 2131231191 and
     * 2131231192 for the animal pair.
     */
    public static int bg_changer_animal_1 = 2131231191;
    public static int bg_changer_animal_2 = 2131231192;
    public static int bg_changer_avatar_1 = 2131231193;
    /**
     * avatar_10 sits between avatar_1 and avatar_2, and the values follow that order: 2131231193,
     * 2131231194, 2131231195. A loop that adds the index minus one to avatar_1's value would
     * return avatar_10 for index 2. Reference the fields by name instead.
     */
    public static int bg_changer_avatar_10 = 2131231194;
    public static int bg_changer_avatar_2 = 2131231195;
    public static int bg_changer_avatar_3 = 2131231196;
    public static int bg_changer_avatar_4 = 2131231197;
    public static int bg_changer_avatar_5 = 2131231198;
    public static int bg_changer_avatar_6 = 2131231199;
    public static int bg_changer_avatar_7 = 2131231200;
    public static int bg_changer_avatar_8 = 2131231201;
    public static int bg_changer_avatar_9 = 2131231202;
    public static int bg_changer_buildings_1 = 2131231203;
    public static int bg_changer_buildings_2 = 2131231204;
    public static int bg_changer_nature_1 = 2131231205;
    public static int bg_changer_nature_2 = 2131231206;
    public static int bg_changer_nature_3 = 2131231207;
    public static int bg_changer_nature_4 = 2131231208;
    public static int bg_changer_places_1 = 2131231209;
    public static int bg_changer_places_2 = 2131231210;
    public static int bg_changer_science_1 = 2131231211;
    public static int bg_changer_science_2 = 2131231212;
    public static int bg_changer_sports_1 = 2131231213;
    public static int bg_changer_sports_2 = 2131231214;
    public static int bg_changer_travel_1 = 2131231215;
    public static int bg_changer_travel_2 = 2131231216;
    public static int bg_changer_war_1 = 2131231217;
    public static int bg_changer_war_2 = 2131231218;
    public static int bg_gotoapp = 2131231221;
    /**
     * The value right after bg_onboarding_1 belongs to bg_onboarding_3, with no _2 entry in
     * between. Numbering by suffix therefore does not match numbering by value.
     */
    public static int bg_onboarding_1 = 2131231225;
    public static int bg_onboarding_3 = 2131231226;
    public static int bg_options = 2131231227;
    public static int bg_popup = 2131231228;
    public static int bg_survey = 2131231232;
    public static int btn_camera = 2131231239;
    public static int btn_cancel_bg = 2131231240;
    public static int btn_download = 2131231251;
    public static int btn_exit_no = 2131231252;
    public static int btn_exit_yes = 2131231253;
    public static int btn_gallery = 2131231254;
    public static int btn_home = 2131231256;
    public static int btn_library_active = 2131231258;
    public static int btn_share = 2131231268;
    public static int btn_survey_selected = 2131231269;
    public static int exit_dialog = 2131231340;
    public static int flash_on = 2131231508;
    public static int hc_bg_warning_popup = 2131231519;
    public static int hc_big_card_bg = 2131231520;
    public static int hc_camera = 2131231521;
    public static int hc_hair_beard = 2131231522;
    public static int hc_homepage_bg = 2131231523;
    public static int hc_ic_close = 2131231524;
    public static int hc_make_me_teen = 2131231525;
    public static int hc_makeup = 2131231526;
    public static int hc_remove_bg = 2131231527;
    public static int hc_small_card_bg = 2131231528;
    public static int hd_camera_btn_full = 2131231529;
    public static int hd_camera_ic_permission_v2 = 2131231530;
    public static int hd_camera_ic_warning_v2 = 2131231531;
    public static int hunter_ad_consent = 2131231561;
    public static int hunter_back_ic = 2131231562;
    public static int hunter_back_ic_back = 2131231563;
    public static int hunter_bottom_bar_bg = 2131231564;
    public static int hunter_exposure = 2131231567;
    public static int hunter_flash = 2131231568;
    public static int hunter_grid = 2131231569;
    public static int hunter_grids = 2131231570;
    public static int hunter_home_bg = 2131231571;
    public static int hunter_notif_result = 2131231572;
    public static int hunter_open_camera = 2131231573;
    public static int hunter_previous_img = 2131231574;
    public static int hunter_rate_ic = 2131231575;
    public static int hunter_remove_bg = 2131231576;
    public static int hunter_right_arrow = 2131231577;
    public static int hunter_settings = 2131231578;
    public static int hunter_share_ic = 2131231579;
    public static int hunter_splash_bg = 2131231580;
    public static int hunter_splash_illus = 2131231581;
    public static int hunter_take_photo = 2131231582;
    public static int hunter_take_video = 2131231583;
    public static int hunter_timer = 2131231584;
    public static int hunter_turn_camera = 2131231585;
    public static int ic_back = 2131231592;
    public static int ic_confirm = 2131231605;
    /**
     * The four crop entries are consecutive, 2131231608 to 2131231611. That adjacency holds only
     * while none of them is reassigned.
     */
    public static int ic_crop_1 = 2131231608;
    public static int ic_crop_2 = 2131231609;
    public static int ic_crop_3 = 2131231610;
    public static int ic_crop_4 = 2131231611;
    public static int ic_duplicate = 2131231612;
    public static int ic_exit = 2131231613;
    public static int ic_flash_auto = 2131231614;
    public static int ic_flash_on = 2131231615;
    public static int ic_flip = 2131231616;
    public static int ic_grid_off = 2131231619;
    public static int ic_home = 2131231622;
    public static int ic_launcher_foreground = 2131231625;
    public static int ic_licenses = 2131231626;
    public static int ic_notconfirm = 2131231638;
    public static int ic_play = 2131231647;
    public static int ic_remove = 2131231649;
    public static int ic_resize = 2131231650;
    public static int ic_saivng = 2131231652;
    public static int ic_saivng_2 = 2131231653;
    public static int ic_save = 2131231654;
    public static int ic_save_2 = 2131231655;
    public static int ic_save_top = 2131231656;
    public static int ic_share = 2131231660;
    public static int ic_share_top = 2131231661;
    /**
     * Each tab icon and its _active variant differ by exactly one: camera 2131231662 and
     * 2131231663, gallery 2131231664 and 2131231665, library 2131231666 and 2131231667.
     */
    public static int ic_tab_camera = 2131231662;
    public static int ic_tab_camera_active = 2131231663;
    public static int ic_tab_gallery = 2131231664;
    public static int ic_tab_gallery_active = 2131231665;
    public static int ic_tab_library = 2131231666;
    public static int ic_tab_library_active = 2131231667;
    /**
     * ic_timer_10 comes before ic_timer_3 in value, 2131231668 then 2131231669, with ic_timer_off
     * next at 2131231670. Sorting by the numeric suffix would reverse the first two.
     */
    public static int ic_timer_10 = 2131231668;
    public static int ic_timer_3 = 2131231669;
    public static int ic_timer_off = 2131231670;
    public static int ic_top_active = 2131231672;
    public static int img_camera = 2131231702;
    public static int img_gallery = 2131231704;
    public static int img_onboarding_1 = 2131231709;
    public static int img_onboarding_2 = 2131231710;
    public static int img_onboarding_3 = 2131231711;
    public static int img_png = 2131231713;
    public static int img_splash = 2131231714;
    public static int line_lovesection = 2131231740;
    public static int no_flash = 2131231856;
    public static int no_grid = 2131231857;
    public static int no_timer = 2131231858;
    /**
     * popup_exit jumps to 2131232257 from no_timer's 2131231858, a gap of 399, so the range
     * between them holds none of these fields.
     */
    public static int popup_exit = 2131232257;
    public static int preview_camera_ic = 2131232260;
    public static int preview_drawing = 2131232261;
    public static int preview_emoji = 2131232262;
    public static int preview_filter = 2131232263;
    public static int preview_gallery_ic = 2131232264;
    public static int preview_home = 2131232265;
    public static int preview_next = 2131232267;
    public static int preview_previous = 2131232268;
    public static int preview_save = 2131232269;
    public static int preview_save_button_result = 2131232270;
    public static int preview_text = 2131232271;
    public static int save_btn = 2131232286;
    public static int save_btn_ic = 2131232287;
    public static int share_btn = 2131232290;
    public static int share_btn_ic = 2131232291;
    /**
     * As with the timer icons, sn_10 (2131232294) precedes sn_3 (2131232295).
     */
    public static int sn_10 = 2131232294;
    public static int sn_3 = 2131232295;

}
