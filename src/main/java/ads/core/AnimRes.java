/*
 * Holds animation-related int constants as public static fields that are not final. One of them
 * copies its value from the app's generated R.anim class when this class loads.
 */
package ads.core;

public abstract class AnimRes {
    public static int core_slide_out_bottom = com.milatra.procameralens.photography.R.anim.core_slide_out_bottom;
    public static int nav_slide_in_left = 2130772023;
    public static int nav_slide_in_right = 2130772024;
    public static int nav_slide_out_left = 2130772025;
    public static int nav_slide_out_right = 2130772026;
}
