/*
 * Maps each name below to a fixed int between 2131951616 and 2131951666, read as RawRes.name.
 */
package app.res;

public abstract class RawRes {
  public static int aboutlibraries = 2131951616;
  public static int cam_loading = 2131951625;
  public static int get_started_lottie = 2131951632;
  public static int home_tutor_lottie = 2131951635;
  public static int loading_lottie = 2131951639;
  public static int lottie_loading_dots = 2131951640;
  public static int lottie_splash_loading = 2131951641;
  public static int obj_removing_loading = 2131951646;
  public static int onboarding1_anim = 2131951651;
  public static int onboarding2_anim = 2131951652;
  public static int onboarding3_anim = 2131951653;
  public static int onboarding_loading_lottie = 2131951654;
  /**
   * splash_loading and wallpaper also name fields in IdRes and StringRes, each with a different
   * int, so the class prefix matters.
   */
  public static int splash_loading = 2131951661;
  public static int splash_middle = 2131951662;
  public static int wallpaper = 2131951665;
  public static int wallpaper_title = 2131951666;
}
