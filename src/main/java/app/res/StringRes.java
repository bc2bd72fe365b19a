/*
 * Maps each listed name to a fixed int in an abstract holder of public static fields, read
 * elsewhere as StringRes.name. The fields hold only these ints and never text, so code that needs
 * the words must resolve the int through whatever lookup it is passed to. Values run from
 * 2132017243 to 2132018252, the highest range of the four tables, and rise strictly in declaration
 * order.
 */
package app.res;

public abstract class StringRes {
  /**
   * Not final, so a write such as StringRes.app_name = 0 anywhere would change what every later
   * reader gets. Readers see the current value, not one fixed at compile time.
   */
  public static int action_settings = 2132017243;
  public static int ad_consent_dialog = 2132017244;
  public static int aging_ai = 2132017246;
  /**
   * app_intent_name, app_name and app_name_2 are adjacent ints, 2132017319 to 2132017321, but each
   * is a separate entry; nothing here links their values.
   */
  public static int app_intent_name = 2132017319;
  public static int app_name = 2132017320;
  public static int app_name_2 = 2132017321;
  /**
   * StringRes.back (2132017337) is not IdRes.back (2131362042), so using the wrong class prefix
   * yields an int from the wrong table.
   */
  public static int back = 2132017337;
  public static int before_after = 2132017369;
  public static int bg_changer = 2132017370;
  public static int camera = 2132017388;
  public static int cb_open_gallery = 2132017439;
  public static int cb_switch = 2132017440;
  public static int cb_timer = 2132017441;
  public static int cd_take_picture = 2132017442;
  public static int choose_what_you_interested_in = 2132017446;
  public static int choose_what_you_love = 2132017447;
  public static int clothes_changer = 2132017451;
  public static int collage_maker_str = 2132017452;
  /**
   * Like google_api_key, fb_token and project_id further down, this holds only an int; the data it
   * points to is not in this class.
   */
  public static int com_google_firebase_crashlytics_mapping_file_id = 2132017460;
  public static int cool_templates = 2132017482;
  public static int default_notify_text = 2132017488;
  public static int default_notify_title = 2132017489;
  public static int default_web_client_id = 2132017491;
  public static int fb_token = 2132017621;
  public static int fbid = 2132017622;
  public static int gallery = 2132017627;
  public static int gcm_defaultSenderId = 2132017628;
  public static int google_api_key = 2132017630;
  public static int google_app_id = 2132017631;
  public static int google_crash_reporting_api_key = 2132017632;
  public static int google_storage_bucket = 2132017633;
  public static int hello_blank_fragment = 2132017643;
  public static int home = 2132017647;
  /**
   * The home_tutorial_ entries come in desc/text pairs with adjacent values, desc first. For
   * example, object_remover page 1 has desc at 2132017653 and text at 2132017654, so code pairing
   * them should name both fields rather than add 1.
   */
  public static int home_tutorial_collage_page_1_desc = 2132017649;
  public static int home_tutorial_collage_page_1_text = 2132017650;
  public static int home_tutorial_collage_page_2_desc = 2132017651;
  public static int home_tutorial_collage_page_2_text = 2132017652;
  public static int home_tutorial_object_remover_page_1_desc = 2132017653;
  public static int home_tutorial_object_remover_page_1_text = 2132017654;
  public static int home_tutorial_object_remover_page_2_desc = 2132017655;
  public static int home_tutorial_object_remover_page_2_text = 2132017656;
  public static int home_tutorial_photo_animate_page_1_desc = 2132017657;
  public static int home_tutorial_photo_animate_page_1_text = 2132017658;
  public static int home_tutorial_photo_animate_page_2_desc = 2132017659;
  public static int home_tutorial_photo_animate_page_2_text = 2132017660;
  public static int home_tutorial_try = 2132017661;
  public static int img_save = 2132017707;
  public static int internet_connection_required = 2132017711;
  /**
   * The label_ run is fourteen consecutive ints, 2132017713 for label_adjust to 2132017726 for
   * label_text, in name order.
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
  public static int licences = 2132017750;
  public static int make_me_old_selection_desc = 2132017826;
  public static int make_me_old_selection_title = 2132017827;
  public static int message_no_permissions = 2132017854;
  public static int messages_header = 2132017855;
  public static int msg_save_image = 2132017864;
  public static int msg_save_image_to_share = 2132017865;
  public static int msg_share_image = 2132017866;
  public static int next_caps = 2132017940;
  public static int object_remover = 2132017947;
  /**
   * onboarding_text1 to text3 take 2132018000 to 2132018002, and onboarding_title1 to title3
   * follow at 2132018003 to 2132018005. Text n and title n are therefore three apart, as with
   * text2 at 2132018001 and title2 at 2132018004.
   */
  public static int onboarding_text1 = 2132018000;
  public static int onboarding_text2 = 2132018001;
  public static int onboarding_text3 = 2132018002;
  public static int onboarding_title1 = 2132018003;
  public static int onboarding_title2 = 2132018004;
  public static int onboarding_title3 = 2132018005;
  public static int out_going_desc = 2132018006;
  public static int out_going_title = 2132018007;
  public static int photo = 2132018014;
  public static int please_wait = 2132018096;
  public static int please_watch_ad_to_use_feature = 2132018097;
  /**
   * The pref_key_ names hold ints, not key text, so code that stores or reads a preference by key
   * must first turn the int into text.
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
  public static int project_id = 2132018110;
  public static int save_error = 2132018122;
  public static int save_success = 2132018123;
  public static int share = 2132018132;
  public static int short_video = 2132018133;
  public static int skip = 2132018136;
  public static int str_app_get_start = 2132018142;
  public static int str_app_sec = 2132018146;
  public static int str_app_select_time = 2132018147;
  /**
   * str_telbelio (2132018150) is declared just before str_arch (2132018151), so in this class
   * declaration order follows the values, not the alphabet.
   */
  public static int str_telbelio = 2132018150;
  public static int str_arch = 2132018151;
  public static int str_art = 2132018152;
  public static int str_auto = 2132018154;
  public static int str_back = 2132018155;
  /**
   * str_btn_no and str_btn_yes are adjacent, 2132018156 and 2132018157, yet separate entries; each
   * must be named directly.
   */
  public static int str_btn_no = 2132018156;
  public static int str_btn_yes = 2132018157;
  public static int str_circle = 2132018159;
  public static int str_city_scapes = 2132018160;
  public static int str_continue = 2132018162;
  public static int str_cook = 2132018163;
  public static int str_fashion = 2132018168;
  public static int str_food = 2132018170;
  public static int str_go_to_app = 2132018172;
  public static int str_hc_open_camera = 2132018174;
  public static int str_hc_open_photo_animate = 2132018175;
  public static int str_info_selection = 2132018176;
  public static int str_inters = 2132018177;
  public static int str_landscape = 2132018178;
  public static int str_leave = 2132018179;
  public static int str_love = 2132018180;
  public static int str_make_hair = 2132018181;
  public static int str_make_me_old = 2132018182;
  public static int str_make_me_up = 2132018184;
  public static int str_manual = 2132018185;
  public static int str_nature = 2132018186;
  public static int str_next = 2132018187;
  public static int str_notification = 2132018189;
  public static int str_open_camera = 2132018190;
  public static int str_party = 2132018191;
  public static int str_portraits = 2132018192;
  public static int str_privacy_policy = 2132018193;
  public static int str_rect = 2132018196;
  public static int str_remove_bg = 2132018197;
  public static int str_save = 2132018198;
  public static int str_save_desc = 2132018199;
  public static int str_share_app = 2132018200;
  public static int str_start = 2132018201;
  public static int str_subtitle_welcome_back = 2132018203;
  public static int str_subtitle_welcome_desc = 2132018204;
  public static int str_title_welcome = 2132018217;
  public static int str_to_sport = 2132018219;
  public static int str_toon_me = 2132018220;
  public static int str_travel = 2132018221;
  public static int str_tutor_desc = 2132018222;
  public static int sync_header = 2132018225;
  public static int tap_to_exit = 2132018227;
  public static int video = 2132018245;
  public static int wallpaper = 2132018246;
  public static int welcome_back_together = 2132018250;
  /**
   * The longest name in the table still holds a plain int, 2132018252, the highest value across
   * all four classes.
   */
  public static int you_are_not_connected_to_the_internet_please_check_your_internet_connection = 2132018252;
}
