package galnorio;

/**
 * String resource ids for the object remover module's labels and messages, held in public,
 * non-final static int fields. Names cover ratio and button labels, progress and error texts,
 * request outcomes and rewarded-ad prompts.
 */
public abstract class StringIds {
    /**
     * Labels for the four aspect ratio buttons.
     */
    public static int object_remover_module_16_9 = 2132017948;
    public static int object_remover_module_1_1 = 2132017949;
    public static int object_remover_module_4_3 = 2132017950;
    public static int object_remover_module_9_16 = 2132017951;
    /**
     * Messages for an ad that failed or timed out while loading.
     */
    public static int object_remover_module_ad_load_failed = 2132017952;
    public static int object_remover_module_ad_load_timeout = 2132017953;
    /**
     * Button labels for navigation and the image source pickers.
     */
    public static int object_remover_module_back = 2132017954;
    public static int object_remover_module_camera = 2132017955;
    public static int object_remover_module_cancel = 2132017956;
    public static int object_remover_module_close = 2132017957;
    public static int object_remover_module_crop_position_could_not_detected = 2132017958;
    public static int object_remover_module_done = 2132017959;
    public static int object_remover_module_export = 2132017960;
    public static int object_remover_module_fit = 2132017961;
    public static int object_remover_module_gallery = 2132017962;
    /**
     * Progress and status texts shown while an image is prepared and processed.
     */
    public static int object_remover_module_image_preparing = 2132017963;
    public static int object_remover_module_loading = 2132017964;
    public static int object_remover_module_mask_created = 2132017965;
    public static int object_remover_module_module_name_ = 2132017966;
    public static int object_remover_module_module_rewarded_text_for_save = 2132017967;
    public static int object_remover_module_new = 2132017968;
    public static int object_remover_module_no_available_application_to_view = 2132017969;
    public static int object_remover_module_original = 2132017970;
    /**
     * Prompt asking for a drawn field, followed by process error and start messages.
     */
    public static int object_remover_module_please_draw_a_field = 2132017971;
    public static int object_remover_module_process_error = 2132017972;
    public static int object_remover_module_process_started = 2132017973;
    public static int object_remover_module_remove = 2132017974;
    public static int object_remover_module_removing = 2132017975;
    public static int object_remover_module_removing_desc = 2132017976;
    /**
     * Outcome texts for a request that was or was not sent.
     */
    public static int object_remover_module_request_could_not_send_successfully = 2132017977;
    public static int object_remover_module_request_sent_successfully = 2132017978;
    public static int object_remover_module_retry = 2132017979;
    /**
     * Action labels for saving, sharing, selection tools and retry.
     */
    public static int object_remover_module_save = 2132017980;
    public static int object_remover_module_select_manually = 2132017981;
    public static int object_remover_module_share = 2132017982;
    public static int object_remover_module_snap_to_shape = 2132017983;
    public static int object_remover_module_try_again_later = 2132017984;
    public static int object_remover_module_view = 2132017985;
    /**
     * Rewarded-ad texts, including the message used when no ad can be offered.
     */
    public static int object_remover_module_watch_ads = 2132017986;
    public static int object_remover_module_watch_and_win = 2132017987;
    public static int object_remover_module_watch_and_win_desc = 2132017988;
    public static int object_remover_module_we_can_not_provide_any_ad_right_now = 2132017989;
    /**
     * Unlike the other entries, this name has no module infix.
     */
    public static int object_remover_share_failed = 2132017990;

}
