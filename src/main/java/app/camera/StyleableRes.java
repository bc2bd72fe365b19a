/*
 * Pairs integer arrays with public static index fields that name positions within them.
 */
package app.camera;

public abstract class StyleableRes {

    public static int[] HdCameraDynamicTheme = {2130969347, 2130969348, 2130969350, 2130969351, 2130969352, 2130969353};
    /**
     * The indices 0 through 5 address the six entries of the array above, in order. An index of 6
     * or more would fall past its end.
     */
    public static int HdCameraDynamicTheme_hdcamera_home_ic = 0;
    public static int HdCameraDynamicTheme_hdcamera_home_ic_text = 1;
    public static int HdCameraDynamicTheme_hdcamera_preview_fragment_save_btn = 2;
    public static int HdCameraDynamicTheme_hdcamera_preview_fragment_share_btn = 3;
    public static int HdCameraDynamicTheme_hdcamera_save_ic = 4;
    public static int HdCameraDynamicTheme_hdcamera_share_ic = 5;

    public static int[] HdCameraTheme = {2130969349};
    /**
     * The index 0 is the only valid position in the one-element array above.
     */
    public static int HdCameraTheme_hdcamera_module_style = 0;

}
