/*
 * Gathers theme attribute values from R.attr into public static int fields, one per name, and each
 * field copies its same-named member when the class is first initialized. The fields are not
 * final, so they are read at run time rather than inlined and cannot serve as switch case labels.
 * Any code may reassign them, and a new value is then seen by all later readers.
 */
package app.weldarex.res;

/**
 * Abstract and without a declared constructor, so it cannot be instantiated directly; every member
 * is static.
 */
public abstract class AttrIds {
    /**
     * This int shares its name with StyleableIds.photo_animate_module_style, which is an int
     * array; the two are separate values.
     */
    public static int photo_animate_module_style = R.attr.photo_animate_module_style;

    /**
     * From here on, each field has an index counterpart in StyleableIds whose name adds the prefix
     * photo_animate_module_style_, and the counterparts are listed in the same order.
     */
    public static int photo_animate_module_adjustment_options_position_bottom_visibility = R.attr.photo_animate_module_adjustment_options_position_bottom_visibility;
    public static int photo_animate_module_adjustment_options_position_top_visibility = R.attr.photo_animate_module_adjustment_options_position_top_visibility;
    public static int photo_animate_module_adjustment_selections_layout_background = R.attr.photo_animate_module_adjustment_selections_layout_background;
    public static int photo_animate_module_bg_home = R.attr.photo_animate_module_bg_home;
    public static int photo_animate_module_btn_cta = R.attr.photo_animate_module_btn_cta;
    /**
     * Field names repeat the referenced names exactly, so renaming an attribute means renaming the
     * field here and its StyleableIds partner as well.
     */
    public static int photo_animate_module_dialog_error_bg = R.attr.photo_animate_module_dialog_error_bg;
    public static int photo_animate_module_dialog_error_ic = R.attr.photo_animate_module_dialog_error_ic;
    public static int photo_animate_module_dialog_error_over_ic = R.attr.photo_animate_module_dialog_error_over_ic;
    public static int photo_animate_module_dialog_request_received_bg = R.attr.photo_animate_module_dialog_request_received_bg;
    public static int photo_animate_module_dialog_request_received_ic = R.attr.photo_animate_module_dialog_request_received_ic;
    public static int photo_animate_module_dialog_watch_ads_text = R.attr.photo_animate_module_dialog_watch_ads_text;
    public static int photo_animate_module_dialog_we_will_ic = R.attr.photo_animate_module_dialog_we_will_ic;
    public static int photo_animate_module_done_btn = R.attr.photo_animate_module_done_btn;
    public static int photo_animate_module_done_text_color = R.attr.photo_animate_module_done_text_color;
    /**
     * Padding and margin entries hold the same kind of int as the drawable entries; nothing here
     * resolves them to a size.
     */
    public static int photo_animate_module_home_bottom_bg = R.attr.photo_animate_module_home_bottom_bg;
    public static int photo_animate_module_home_btn_camera = R.attr.photo_animate_module_home_btn_camera;
    public static int photo_animate_module_home_btn_gallery = R.attr.photo_animate_module_home_btn_gallery;
    public static int photo_animate_module_home_ic_camera = R.attr.photo_animate_module_home_ic_camera;
    public static int photo_animate_module_home_ic_gallery = R.attr.photo_animate_module_home_ic_gallery;
    public static int photo_animate_module_home_img = R.attr.photo_animate_module_home_img;
    public static int photo_animate_module_home_selection_buttons_padding = R.attr.photo_animate_module_home_selection_buttons_padding;
    public static int photo_animate_module_home_text_camera = R.attr.photo_animate_module_home_text_camera;
    public static int photo_animate_module_home_text_gallery = R.attr.photo_animate_module_home_text_gallery;
    /**
     * The ic_ entries and the status_ic_ entries further down are separate fields with separate
     * values, even where their suffixes match.
     */
    public static int photo_animate_module_ic_back = R.attr.photo_animate_module_ic_back;
    public static int photo_animate_module_ic_cancel = R.attr.photo_animate_module_ic_cancel;
    public static int photo_animate_module_ic_done = R.attr.photo_animate_module_ic_done;
    public static int photo_animate_module_ic_img_complete = R.attr.photo_animate_module_ic_img_complete;
    public static int photo_animate_module_ic_img_in_error = R.attr.photo_animate_module_ic_img_in_error;
    public static int photo_animate_module_ic_img_time_out = R.attr.photo_animate_module_ic_img_time_out;
    public static int photo_animate_module_ic_in_progress = R.attr.photo_animate_module_ic_in_progress;
    public static int photo_animate_module_ic_video = R.attr.photo_animate_module_ic_video;
    public static int photo_animate_module_no_content_img = R.attr.photo_animate_module_no_content_img;
    /**
     * The margin entry sits next to its drawable only by name; no code here links the two.
     */
    public static int photo_animate_module_queue_list_remove_drawable = R.attr.photo_animate_module_queue_list_remove_drawable;
    public static int photo_animate_module_queue_list_remove_drawable_margin = R.attr.photo_animate_module_queue_list_remove_drawable_margin;
    public static int photo_animate_module_retry_btn = R.attr.photo_animate_module_retry_btn;
    public static int photo_animate_module_retry_text_color = R.attr.photo_animate_module_retry_text_color;
    /**
     * Like all the others, the rewarded entries are initialized together when AttrIds is first
     * loaded, so reading any one of them initializes them all.
     */
    public static int photo_animate_module_rewarded_btn_cta = R.attr.photo_animate_module_rewarded_btn_cta;
    public static int photo_animate_module_rewarded_img = R.attr.photo_animate_module_rewarded_img;
    public static int photo_animate_module_rewarded_pop_up = R.attr.photo_animate_module_rewarded_pop_up;
    public static int photo_animate_module_status_go_btn = R.attr.photo_animate_module_status_go_btn;
    public static int photo_animate_module_status_ic_img_complete = R.attr.photo_animate_module_status_ic_img_complete;
    public static int photo_animate_module_status_ic_img_error = R.attr.photo_animate_module_status_ic_img_error;
    public static int photo_animate_module_status_ic_img_in_progress = R.attr.photo_animate_module_status_ic_img_in_progress;
    public static int photo_animate_module_status_ic_img_time_out = R.attr.photo_animate_module_status_ic_img_time_out;
    public static int photo_animate_module_watch_btn_bottom_margin = R.attr.photo_animate_module_watch_btn_bottom_margin;
    public static int photo_animate_module_watch_btn_text_color = R.attr.photo_animate_module_watch_btn_text_color;
    public static int photo_animate_module_we_will_bg = R.attr.photo_animate_module_we_will_bg;
    /**
     * This entry follows we_will_bg out of alphabetical order, and its StyleableIds partner is
     * also placed last, which keeps the two lists aligned.
     */
    public static int photo_animate_module_adjustment_list_item_padding_color = R.attr.photo_animate_module_adjustment_list_item_padding_color;
}
