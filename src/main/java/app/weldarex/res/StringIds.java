/*
 * Exposes int values read from R.string under the same names, one public static field each. The
 * fields are ints, so they carry no text themselves. They are set when StringIds is first
 * initialized and, not being final, can be reassigned by any code, after which every reader sees
 * the new value.
 */
package app.weldarex.res;

/**
 * Abstract and without a declared constructor, so it is used only through its static fields.
 */
public abstract class StringIds {
    public static int photo_animate_module_photo_animate = R.string.photo_animate_module_photo_animate;
    public static int photo_animate_module_loading_text = R.string.photo_animate_module_loading_text;
    public static int photo_animate_module_watch = R.string.photo_animate_module_watch;
    public static int photo_animate_module_spotlight_text = R.string.photo_animate_module_spotlight_text;
    public static int photo_animate_module_follow_your_processes = R.string.photo_animate_module_follow_your_processes;
    public static int photo_animate_module_gallery = R.string.photo_animate_module_gallery;
    public static int photo_animate_module_camera = R.string.photo_animate_module_camera;
    /**
     * Each field repeats its R.string member name exactly, so renaming or removing a string means
     * updating the field too, or this class stops compiling.
     */
    public static int photo_animate_module_add_photo = R.string.photo_animate_module_add_photo;
    public static int photo_animate_module_in_progress = R.string.photo_animate_module_in_progress;
    public static int photo_animate_module_time_out = R.string.photo_animate_module_time_out;
    public static int photo_animate_module_complete = R.string.photo_animate_module_complete;
    public static int photo_animate_module_error = R.string.photo_animate_module_error;
    public static int photo_animate_module_retry = R.string.photo_animate_module_retry;
    public static int photo_animate_module_done = R.string.photo_animate_module_done;
    public static int photo_animate_module_share = R.string.photo_animate_module_share;
    public static int photo_animate_module_see = R.string.photo_animate_module_see;
    public static int photo_animate_module_download = R.string.photo_animate_module_download;
    public static int photo_animate_module_no_selection = R.string.photo_animate_module_no_selection;
    public static int photo_animate_module_no_content = R.string.photo_animate_module_no_content;
    /**
     * The error, limit and service messages sit together here, but each is an independent field
     * with no shared fallback value.
     */
    public static int photo_animate_module_multi_request_error = R.string.photo_animate_module_multi_request_error;
    public static int photo_animate_module_request_could_not_send = R.string.photo_animate_module_request_could_not_send;
    public static int photo_animate_module_error_daily_limit = R.string.photo_animate_module_error_daily_limit;
    public static int photo_animate_module_please_watch = R.string.photo_animate_module_please_watch;
    public static int photo_animate_module_give = R.string.photo_animate_module_give;
    public static int photo_animate_module_out_of_service = R.string.photo_animate_module_out_of_service;
    /**
     * The two permission entries are separate values, and nothing in this class joins them into a
     * single message.
     */
    public static int photo_animate_module_you_should_give_notification_permission = R.string.photo_animate_module_you_should_give_notification_permission;
    public static int photo_animate_module_to_access_this_feature = R.string.photo_animate_module_to_access_this_feature;
    public static int photo_animate_module_ok = R.string.photo_animate_module_ok;
    public static int photo_animate_module_retry_desc = R.string.photo_animate_module_retry_desc;
    public static int photo_animate_module_request_sent_successfully = R.string.photo_animate_module_request_sent_successfully;
    public static int photo_animate_module_we_will_notify_you = R.string.photo_animate_module_we_will_notify_you;
    public static int photo_animate_module_message_no_permissions = R.string.photo_animate_module_message_no_permissions;
    public static int photo_animate_module_back = R.string.photo_animate_module_back;
    /**
     * Since no field reads another, their order has no effect on values, and new strings can be
     * added anywhere in the list.
     */
    public static int photo_animate_module_str_share_this_video = R.string.photo_animate_module_str_share_this_video;
}
