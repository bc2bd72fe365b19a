/*
 * Holds named integer values as public static fields that any code can reassign. Their values rise
 * with the field order, with gaps.
 */
package app.camera;

public abstract class LayoutRes {

    public static int activity_hdcamera_main = 2131558432;
    public static int add_text_dialog = 2131558442;
    public static int color_picker_item_list = 2131558532;
    /**
     * The three fragment_bottom fields are consecutive, 2131558586 to 2131558588, and
     * fragment_camera_preview skips to 2131558590.
     */
    public static int fragment_bottom_properties_dialog = 2131558586;
    public static int fragment_bottom_shapes_dialog = 2131558587;
    public static int fragment_bottom_sticker_emoji_dialog = 2131558588;
    public static int fragment_camera_preview = 2131558590;
    public static int fragment_no_premission_dialog = 2131558600;
    public static int fragment_video = 2131558605;
    public static int hd_camera_fragment_camera = 2131558607;
    public static int item_picture = 2131558616;
    public static int progressbar = 2131558771;
    public static int row_editing_tools = 2131558772;
    public static int row_emoji = 2131558773;
    public static int row_filter_view = 2131558774;
    public static int row_sticker = 2131558775;
    public static int save_dialog = 2131558776;

}
