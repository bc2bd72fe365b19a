/*
 * Maps each name below to a fixed int, one public static field per name, in a holder that other
 * code reads as IdRes.name; nothing here computes or checks a value. Every value lies between
 * 2131361868 and 2131363346. That range sits below every value in LayoutRes, RawRes and StringRes,
 * so an int from this class never equals one from those. Within the class, values rise strictly in
 * declaration order.
 */
package app.res;

/**
 * Declared abstract so new IdRes() does not compile; every member is static and is read through
 * the class name.
 */
public abstract class IdRes {
  /**
   * Fields are static but not final, so any code can reassign them at run time. They are also not
   * compile-time constants, so they cannot be switch case labels and must be compared in if/else
   * form, such as if (id == IdRes.btn_done).
   */
  public static int action_camera_to_preview = 2131361868;
  public static int action_camera_to_video = 2131361869;
  /**
   * action_video_to_camera is 2131361902, 33 above action_camera_to_video at 2131361869. Values
   * are unique but not contiguous, so no id can be derived from another by adding an offset.
   */
  public static int action_video_to_camera = 2131361902;
  public static int action_video_to_preview = 2131361903;
  public static int ad_container = 2131361912;
  public static int ad_img = 2131361920;
  public static int ad_layout = 2131361921;
  public static int ad_marker = 2131361923;
  public static int ad_options = 2131361924;
  public static int ad_txt_desc = 2131361932;
  public static int ad_txt_title = 2131361933;
  public static int ai_aging = 2131361961;
  /**
   * IdRes.back (2131362042) differs from StringRes.back (2132017337). The same holds for skip and
   * for splash_loading, which also appear in StringRes and RawRes, so the class prefix decides
   * which int is read.
   */
  public static int back = 2131362042;
  public static int btnSettings = 2131362098;
  /**
   * These four btn_ fields with number pairs are consecutive, 2131362105 to 2131362108, in name
   * order btn_16_9, btn_1_1, btn_4_3, btn_9_16, so their value order follows the text of the name,
   * not the numbers in it.
   */
  public static int btn_16_9 = 2131362105;
  public static int btn_1_1 = 2131362106;
  public static int btn_4_3 = 2131362107;
  public static int btn_9_16 = 2131362108;
  public static int btn_back = 2131362112;
  public static int btn_before = 2131362113;
  public static int btn_camera = 2131362114;
  public static int btn_cancel_crop = 2131362115;
  public static int btn_close = 2131362116;
  public static int btn_done = 2131362121;
  public static int btn_done_crop = 2131362123;
  public static int btn_download = 2131362126;
  public static int btn_exit = 2131362128;
  public static int btn_gallery = 2131362129;
  public static int btn_home = 2131362132;
  public static int btn_new = 2131362134;
  public static int btn_next = 2131362135;
  public static int btn_object_remover = 2131362139;
  public static int btn_original = 2131362141;
  public static int btn_redo = 2131362142;
  public static int btn_remove = 2131362144;
  public static int btn_save = 2131362146;
  public static int btn_select_manually = 2131362147;
  public static int btn_skip = 2131362149;
  public static int btn_snap_to_shape = 2131362150;
  public static int btn_undo = 2131362160;
  public static int btn_watch = 2131362161;
  public static int cameraFragment = 2131362172;
  public static int card = 2131362186;
  public static int collage_maker = 2131362233;
  public static int container = 2131362251;
  public static int crop_image_view = 2131362266;
  public static int dashLayout = 2131362272;
  public static int dialog_container_layout = 2131362293;
  public static int drawer_header_img = 2131362315;
  public static int drawer_header_txt = 2131362316;
  public static int exit = 2131362339;
  public static int fragmentNavHost = 2131362444;
  /**
   * The gl fields take consecutive values in an order that sorts the suffix as text: gl1 is
   * 2131362460, gl10 is 2131362461 and gl2 is 2131362463, so the number in a name cannot be used
   * to compute its value.
   */
  public static int gl1 = 2131362460;
  public static int gl10 = 2131362461;
  public static int gl12 = 2131362462;
  public static int gl2 = 2131362463;
  public static int gl20 = 2131362464;
  public static int gl21 = 2131362465;
  public static int gl4 = 2131362466;
  public static int gl5 = 2131362467;
  public static int gl6 = 2131362468;
  public static int gl7 = 2131362469;
  public static int gl8 = 2131362470;
  public static int gl9 = 2131362471;
  public static int group = 2131362479;
  public static int ic_close = 2131362525;
  public static int ic_crop = 2131362526;
  public static int ic_watch = 2131362533;
  public static int icon = 2131362534;
  public static int img_1 = 2131362557;
  public static int img_2 = 2131362558;
  public static int img_back = 2131362560;
  public static int img_before = 2131362564;
  public static int img_collage_maker = 2131362573;
  public static int img_drawer = 2131362580;
  public static int img_exit_top = 2131362583;
  public static int img_hair = 2131362587;
  public static int img_make_me_old = 2131362597;
  public static int img_make_up = 2131362598;
  public static int img_object_remover = 2131362599;
  public static int img_result = 2131362605;
  public static int img_selection = 2131362611;
  /**
   * img_step_1 to img_step_3 are consecutive, 2131362614 to 2131362616, but the next field,
   * img_top, jumps to 2131362619, so consecutive runs hold only locally.
   */
  public static int img_step_1 = 2131362614;
  public static int img_step_2 = 2131362615;
  public static int img_step_3 = 2131362616;
  public static int img_top = 2131362619;
  public static int img_wallpaper = 2131362624;
  public static int indicator = 2131362631;
  public static int layout = 2131362654;
  public static int layout_ads = 2131362656;
  public static int layout_bottom = 2131362657;
  public static int layout_bottom_settings = 2131362658;
  public static int layout_crop = 2131362661;
  public static int layout_crop_settings = 2131362662;
  public static int layout_drawer = 2131362664;
  public static int layout_items = 2131362667;
  public static int layout_lottie = 2131362669;
  public static int layout_options = 2131362670;
  public static int layout_options_stack = 2131362672;
  public static int layout_ratios = 2131362675;
  public static int layout_top = 2131362681;
  public static int llProgressBar = 2131362711;
  public static int ll_consent = 2131362716;
  public static int ll_license = 2131362726;
  public static int ll_notification = 2131362727;
  public static int ll_rate = 2131362729;
  public static int ll_share = 2131362731;
  public static int lottie = 2131362742;
  public static int lottie_loading = 2131362744;
  public static int lottie_watch = 2131362745;
  public static int main = 2131362748;
  public static int main_drawer_body = 2131362750;
  public static int make_me_old = 2131362755;
  public static int media_container = 2131362783;
  public static int native_big_layout = 2131362828;
  public static int nav_host = 2131362835;
  public static int next = 2131362863;
  public static int object_remover_module_nav_host_fragment = 2131362887;
  public static int outgoing_root = 2131362914;
  public static int pager = 2131362923;
  public static int pbText = 2131362933;
  public static int previewFragment = 2131362962;
  public static int progress = 2131362974;
  public static int progressBar = 2131362975;
  public static int reward_watch_btn = 2131363008;
  public static int rl_background = 2131363015;
  public static int rl_clothes_changer = 2131363017;
  public static int rl_cool_templates = 2131363019;
  public static int rl_hair = 2131363021;
  public static int rl_make_me_old = 2131363022;
  public static int rl_make_up = 2131363023;
  public static int rl_open_camera = 2131363024;
  public static int rl_photo_animate = 2131363025;
  public static int rl_toon_me = 2131363026;
  public static int root = 2131363027;
  public static int root_home = 2131363028;
  public static int scroll = 2131363050;
  public static int skip = 2131363103;
  public static int splash_loading = 2131363130;
  public static int splash_lottie_middle = 2131363131;
  public static int splash_txt_bottom = 2131363132;
  public static int switch_notification = 2131363162;
  public static int switcher = 2131363163;
  public static int switcher_next = 2131363164;
  public static int text = 2131363183;
  public static int title = 2131363210;
  /**
   * txt_1 and txt_2 are adjacent (2131363251, 2131363252), while txt sits ten below txt_1 at
   * 2131363241.
   */
  public static int txt = 2131363241;
  public static int txt_1 = 2131363251;
  public static int txt_2 = 2131363252;
  public static int txt_ad_consent = 2131363253;
  public static int txt_bg_changer = 2131363259;
  public static int txt_clothes_changer = 2131363262;
  public static int txt_cool_templates = 2131363263;
  public static int txt_desc = 2131363265;
  public static int txt_desc_1 = 2131363266;
  public static int txt_desc_2 = 2131363267;
  public static int txt_hair = 2131363272;
  public static int txt_licences = 2131363277;
  public static int txt_make_me_old = 2131363280;
  public static int txt_make_up = 2131363281;
  public static int txt_next = 2131363282;
  public static int txt_notification = 2131363283;
  public static int txt_object_remover = 2131363284;
  public static int txt_open_camera = 2131363285;
  public static int txt_open_collage = 2131363286;
  public static int txt_open_wallpaper = 2131363287;
  public static int txt_photo_animate = 2131363289;
  public static int txt_progress = 2131363292;
  public static int txt_progress_status = 2131363294;
  public static int txt_rate = 2131363295;
  public static int txt_removing = 2131363296;
  public static int txt_removing_desc = 2131363297;
  public static int txt_settings = 2131363301;
  public static int txt_share = 2131363302;
  public static int txt_title = 2131363305;
  public static int txt_toon_me = 2131363307;
  public static int txt_watch = 2131363309;
  public static int videoFragment = 2131363322;
  public static int wallpaper_btn = 2131363342;
  public static int watch_loading_lottie = 2131363345;
  /**
   * This is the largest value in the class, 2131363346, well below LayoutRes.activity_consent at
   * 2131558429.
   */
  public static int watch_loading_lottie_layout = 2131363346;
}
