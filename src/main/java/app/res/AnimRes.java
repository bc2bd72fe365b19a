/*
 * Holds animation resource IDs as non-final public static ints; most are literal values, while
 * shrink_to_center is read from the app's generated R class.
 */
package app.res;

public abstract class AnimRes {
    public static int anim_tutorial_next = 2130771982;
    public static int bottom_slide_in = 2130771985;
    public static int shrink_to_center = com.milatra.procameralens.photography.R.anim.shrink_to_center;
    public static int slide_in = 2130772028;
    public static int slide_in_pop = 2130772029;
    public static int slide_out = 2130772030;
    public static int slide_out_pop = 2130772031;
}
