/*
 * Gathers styleable arrays and their index ints read from R.styleable. WeldaRexModuleStyle and
 * photo_animate_module_style are int arrays, and every other field is an int whose name is its
 * array's name plus an attribute name. Each attribute name in AttrIds has an index field here with
 * the same suffix, in the same order. Fields are set once when the class is initialized and, being
 * non-final, can be reassigned by any code.
 */
package app.weldarex.res;

/**
 * Abstract with no declared constructor, so only its static members are used.
 */
public abstract class StyleableIds {
    /**
     * Assigning an array copies only the reference, so this field and the R.styleable member share
     * one array; writing an element through either name changes it for both.
     */
    public static int[] WeldaRexModuleStyle = R.styleable.WeldaRexModuleStyle;
    /**
     * An index into WeldaRexModuleStyle whose suffix names AttrIds.photo_animate_module_style.
     */
    public static int WeldaRexModuleStyle_photo_animate_module_style = R.styleable.WeldaRexModuleStyle_photo_animate_module_style;

    /**
     * This is a second styleable array. The fields below that share its name as a prefix index
     * into it, not into WeldaRexModuleStyle.
     */
    public static int[] photo_animate_module_style = R.styleable.photo_animate_module_style;

    /**
     * When used as subscripts, these ints must be below the array's length, or Java throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int photo_animate_module_style_photo_animate_module_adjustment_options_position_bottom_visibility = R.styleable.photo_animate_module_style_photo_animate_module_adjustment_options_position_bottom_visibility;
    public static int photo_animate_module_style_photo_animate_module_adjustment_options_position_top_visibility = R.styleable.photo_animate_module_style_photo_animate_module_adjustment_options_position_top_visibility;
    public static int photo_animate_module_style_photo_animate_module_adjustment_selections_layout_background = R.styleable.photo_animate_module_style_photo_animate_module_adjustment_selections_layout_background;
    public static int photo_animate_module_style_photo_animate_module_bg_home = R.styleable.photo_animate_module_style_photo_animate_module_bg_home;
    public static int photo_animate_module_style_photo_animate_module_btn_cta = R.styleable.photo_animate_module_style_photo_animate_module_btn_cta;
    /**
     * The dialog error trio keeps three separate index fields, one each for background, icon and
     * over icon, in the same order as AttrIds.
     */
    public static int photo_animate_module_style_photo_animate_module_dialog_error_bg = R.styleable.photo_animate_module_style_photo_animate_module_dialog_error_bg;
    public static int photo_animate_module_style_photo_animate_module_dialog_error_ic = R.styleable.photo_animate_module_style_photo_animate_module_dialog_error_ic;
    public static int photo_animate_module_style_photo_animate_module_dialog_error_over_ic = R.styleable.photo_animate_module_style_photo_animate_module_dialog_error_over_ic;
    public static int photo_animate_module_style_photo_animate_module_dialog_request_received_bg = R.styleable.photo_animate_module_style_photo_animate_module_dialog_request_received_bg;
    public static int photo_animate_module_style_photo_animate_module_dialog_request_received_ic = R.styleable.photo_animate_module_style_photo_animate_module_dialog_request_received_ic;
    public static int photo_animate_module_style_photo_animate_module_dialog_watch_ads_text = R.styleable.photo_animate_module_style_photo_animate_module_dialog_watch_ads_text;
    public static int photo_animate_module_style_photo_animate_module_dialog_we_will_ic = R.styleable.photo_animate_module_style_photo_animate_module_dialog_we_will_ic;
    /**
     * Each index is read on its own and none is computed from a neighbor, so reordering these
     * lines changes no value.
     */
    public static int photo_animate_module_style_photo_animate_module_done_btn = R.styleable.photo_animate_module_style_photo_animate_module_done_btn;
    public static int photo_animate_module_style_photo_animate_module_done_text_color = R.styleable.photo_animate_module_style_photo_animate_module_done_text_color;
    /**
     * The home group, from the bottom background through text gallery, mirrors the home entries in
     * AttrIds one for one.
     */
    public static int photo_animate_module_style_photo_animate_module_home_bottom_bg = R.styleable.photo_animate_module_style_photo_animate_module_home_bottom_bg;
    public static int photo_animate_module_style_photo_animate_module_home_btn_camera = R.styleable.photo_animate_module_style_photo_animate_module_home_btn_camera;
    public static int photo_animate_module_style_photo_animate_module_home_btn_gallery = R.styleable.photo_animate_module_style_photo_animate_module_home_btn_gallery;
    public static int photo_animate_module_style_photo_animate_module_home_ic_camera = R.styleable.photo_animate_module_style_photo_animate_module_home_ic_camera;
    public static int photo_animate_module_style_photo_animate_module_home_ic_gallery = R.styleable.photo_animate_module_style_photo_animate_module_home_ic_gallery;
    public static int photo_animate_module_style_photo_animate_module_home_img = R.styleable.photo_animate_module_style_photo_animate_module_home_img;
    public static int photo_animate_module_style_photo_animate_module_home_selection_buttons_padding = R.styleable.photo_animate_module_style_photo_animate_module_home_selection_buttons_padding;
    public static int photo_animate_module_style_photo_animate_module_home_text_camera = R.styleable.photo_animate_module_style_photo_animate_module_home_text_camera;
    public static int photo_animate_module_style_photo_animate_module_home_text_gallery = R.styleable.photo_animate_module_style_photo_animate_module_home_text_gallery;
    /**
     * The ic_ index fields and the status_ic_ ones further down name different attributes even
     * where their suffixes match, so swapping them picks a different slot.
     */
    public static int photo_animate_module_style_photo_animate_module_ic_back = R.styleable.photo_animate_module_style_photo_animate_module_ic_back;
    public static int photo_animate_module_style_photo_animate_module_ic_cancel = R.styleable.photo_animate_module_style_photo_animate_module_ic_cancel;
    public static int photo_animate_module_style_photo_animate_module_ic_done = R.styleable.photo_animate_module_style_photo_animate_module_ic_done;
    public static int photo_animate_module_style_photo_animate_module_ic_img_complete = R.styleable.photo_animate_module_style_photo_animate_module_ic_img_complete;
    public static int photo_animate_module_style_photo_animate_module_ic_img_in_error = R.styleable.photo_animate_module_style_photo_animate_module_ic_img_in_error;
    public static int photo_animate_module_style_photo_animate_module_ic_img_time_out = R.styleable.photo_animate_module_style_photo_animate_module_ic_img_time_out;
    public static int photo_animate_module_style_photo_animate_module_ic_in_progress = R.styleable.photo_animate_module_style_photo_animate_module_ic_in_progress;
    public static int photo_animate_module_style_photo_animate_module_ic_video = R.styleable.photo_animate_module_style_photo_animate_module_ic_video;
    public static int photo_animate_module_style_photo_animate_module_no_content_img = R.styleable.photo_animate_module_style_photo_animate_module_no_content_img;
    /**
     * The remove drawable and its margin each have their own index field.
     */
    public static int photo_animate_module_style_photo_animate_module_queue_list_remove_drawable = R.styleable.photo_animate_module_style_photo_animate_module_queue_list_remove_drawable;
    public static int photo_animate_module_style_photo_animate_module_queue_list_remove_drawable_margin = R.styleable.photo_animate_module_style_photo_animate_module_queue_list_remove_drawable_margin;
    public static int photo_animate_module_style_photo_animate_module_retry_btn = R.styleable.photo_animate_module_style_photo_animate_module_retry_btn;
    public static int photo_animate_module_style_photo_animate_module_retry_text_color = R.styleable.photo_animate_module_style_photo_animate_module_retry_text_color;
    /**
     * The rewarded entries follow the same prefix rule; each full name is long because it joins
     * the array name and the AttrIds name unchanged.
     */
    public static int photo_animate_module_style_photo_animate_module_rewarded_btn_cta = R.styleable.photo_animate_module_style_photo_animate_module_rewarded_btn_cta;
    public static int photo_animate_module_style_photo_animate_module_rewarded_img = R.styleable.photo_animate_module_style_photo_animate_module_rewarded_img;
    public static int photo_animate_module_style_photo_animate_module_rewarded_pop_up = R.styleable.photo_animate_module_style_photo_animate_module_rewarded_pop_up;
    public static int photo_animate_module_style_photo_animate_module_status_go_btn = R.styleable.photo_animate_module_style_photo_animate_module_status_go_btn;
    /**
     * The status icon indexes come as four fields, one for each named state: complete, error, in
     * progress and time out.
     */
    public static int photo_animate_module_style_photo_animate_module_status_ic_img_complete = R.styleable.photo_animate_module_style_photo_animate_module_status_ic_img_complete;
    public static int photo_animate_module_style_photo_animate_module_status_ic_img_error = R.styleable.photo_animate_module_style_photo_animate_module_status_ic_img_error;
    public static int photo_animate_module_style_photo_animate_module_status_ic_img_in_progress = R.styleable.photo_animate_module_style_photo_animate_module_status_ic_img_in_progress;
    public static int photo_animate_module_style_photo_animate_module_status_ic_img_time_out = R.styleable.photo_animate_module_style_photo_animate_module_status_ic_img_time_out;
    /**
     * The watch button margin and text color are separate slots, like all the rest.
     */
    public static int photo_animate_module_style_photo_animate_module_watch_btn_bottom_margin = R.styleable.photo_animate_module_style_photo_animate_module_watch_btn_bottom_margin;
    public static int photo_animate_module_style_photo_animate_module_watch_btn_text_color = R.styleable.photo_animate_module_style_photo_animate_module_watch_btn_text_color;
    public static int photo_animate_module_style_photo_animate_module_we_will_bg = R.styleable.photo_animate_module_style_photo_animate_module_we_will_bg;
    /**
     * Placed after we_will_bg out of alphabetical order, just as its AttrIds partner is, so both
     * files keep the same sequence. Keeping them aligned means adding any new attribute to both
     * files at matching positions.
     */
    public static int photo_animate_module_style_photo_animate_module_adjustment_list_item_padding_color = R.styleable.photo_animate_module_style_photo_animate_module_adjustment_list_item_padding_color;
}
