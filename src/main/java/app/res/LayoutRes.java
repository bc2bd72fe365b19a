/*
 * Maps each layout name below to a fixed int, read elsewhere as LayoutRes.name. Values run from
 * 2131558429 to 2131558771, above every IdRes value and below every RawRes value, so these never
 * collide with ints from the neighbouring tables.
 */
package app.res;

public abstract class LayoutRes {
  /**
   * As in the other tables, fields are not final: they can be reassigned and cannot serve as
   * switch case labels.
   */
  public static int activity_consent = 2131558429;
  public static int activity_home_tutorial = 2131558433;
  public static int activity_main = 2131558434;
  public static int activity_on_resume = 2131558436;
  public static int activity_settings = 2131558439;
  public static int activity_splash = 2131558440;
  public static int camera_main = 2131558516;
  public static int dialog_make_me_old_selection = 2131558554;
  public static int drawer_header = 2131558555;
  public static int fragment_app_rewarded_dialog = 2131558585;
  public static int fragment_no_internet_dialog_camera = 2131558599;
  public static int fragment_settings_layout = 2131558602;
  public static int fragment_tutorial_first = 2131558603;
  public static int fragment_tutorial_second = 2131558604;
  public static int item_drawer = 2131558615;
  public static int layout_exit_dialog = 2131558617;
  public static int layout_outgoing_page = 2131558618;
  public static int native_ad_custom_large = 2131558694;
  public static int object_remover_dialog_fragment_loading = 2131558711;
  public static int object_remover_dialog_fragment_rewarded = 2131558712;
  public static int object_remover_fragment_result = 2131558713;
  public static int object_remover_module_activity_main = 2131558714;
  public static int object_remover_module_dialog_crop = 2131558715;
  public static int object_remover_module_fragment_process = 2131558716;
  public static int object_remover_module_fragment_selection = 2131558717;
  public static int onboarding_foreground = 2131558720;
  public static int onboarding_page = 2131558721;
  public static int preference_ad_mode = 2131558751;
  public static int preference_license = 2131558759;
  public static int preference_notification = 2131558762;
  public static int preference_rate_mode = 2131558763;
  public static int preference_share_mode = 2131558765;
  /**
   * progressbar differs from IdRes.progressBar only in letter case; Java names are case-sensitive,
   * and the two hold different ints, 2131558771 against 2131362975.
   */
  public static int progressbar = 2131558771;
}
