/*
 * Holds int identifiers, one per string-style name, as public static fields that are not final,
 * inside an abstract class with no methods. The fields are not constants, so each use reads the
 * current value, and a write anywhere affects every later reader.
 */
package galberio.resources;

public abstract class StringIds {
    /**
     * All 54 fields run one apart in listed order, from 2132017561 here to 2132017614 at
     * face_swap_save_failed, so each value maps to exactly one name.
     */
    public static int face_swap_loading_desc = 2132017561;
    public static int face_swap_module_add_photo = 2132017562;
    public static int face_swap_module_an_error_occurred_please_try_again = 2132017563;
    public static int face_swap_module_back = 2132017564;
    public static int face_swap_module_camera = 2132017565;
    public static int face_swap_module_clothes_changer = 2132017566;
    public static int face_swap_module_complete = 2132017567;
    public static int face_swap_module_done = 2132017568;
    public static int face_swap_module_download = 2132017569;
    public static int face_swap_module_error = 2132017570;
    public static int face_swap_module_error_daily_limit = 2132017571;
    public static int face_swap_module_follow_your_processes = 2132017572;
    public static int face_swap_module_gallery = 2132017573;
    public static int face_swap_module_give = 2132017574;
    public static int face_swap_module_in_progress = 2132017575;
    public static int face_swap_module_instagram = 2132017576;
    /**
     * face_swap_module_loading and face_swap_module_loading_text are distinct fields holding
     * 2132017577 and 2132017578, not aliases.
     */
    public static int face_swap_module_loading = 2132017577;
    public static int face_swap_module_loading_text = 2132017578;
    public static int face_swap_module_message_no_permissions = 2132017579;
    public static int face_swap_module_multi_request_error = 2132017580;
    public static int face_swap_module_name = 2132017581;
    public static int face_swap_module_no_availabile_application_to_view = 2132017582;
    public static int face_swap_module_no_content = 2132017583;
    public static int face_swap_module_no_selection = 2132017584;
    public static int face_swap_module_ok = 2132017585;
    public static int face_swap_module_out_of_service = 2132017586;
    /**
     * The trailing underscore is part of this field's name, so references must include it.
     */
    public static int face_swap_module_please_install_ = 2132017587;
    public static int face_swap_module_please_wait_a_while = 2132017588;
    /**
     * face_swap_module_please_watch and face_swap_module_please_watch_the_ad are likewise
     * separate, at 2132017589 and 2132017590.
     */
    public static int face_swap_module_please_watch = 2132017589;
    public static int face_swap_module_please_watch_the_ad = 2132017590;
    public static int face_swap_module_preview = 2132017591;
    public static int face_swap_module_request_could_not_send = 2132017592;
    public static int face_swap_module_request_sent_successfully = 2132017593;
    public static int face_swap_module_result = 2132017594;
    public static int face_swap_module_retry = 2132017595;
    /**
     * face_swap_module_retry and face_swap_module_retry_desc hold 2132017595 and 2132017596, and
     * only the suffix tells them apart.
     */
    public static int face_swap_module_retry_desc = 2132017596;
    public static int face_swap_module_save = 2132017597;
    public static int face_swap_module_saved_successfully = 2132017598;
    public static int face_swap_module_see = 2132017599;
    public static int face_swap_module_share = 2132017600;
    public static int face_swap_module_share_failed = 2132017601;
    public static int face_swap_module_share_with = 2132017602;
    public static int face_swap_module_str_share_this_video = 2132017603;
    public static int face_swap_module_tiktok = 2132017604;
    public static int face_swap_module_time_out = 2132017605;
    public static int face_swap_module_to_access_this_feature = 2132017606;
    public static int face_swap_module_view = 2132017607;
    public static int face_swap_module_watch = 2132017608;
    public static int face_swap_module_we_will_notify_you = 2132017609;
    public static int face_swap_module_whatsapp = 2132017610;
    public static int face_swap_module_x = 2132017611;
    public static int face_swap_module_you_should_give_notification_permission = 2132017612;
    /**
     * face_swap_processing and face_swap_save_failed lack the module segment found in most names,
     * yet they continue the same run that face_swap_loading_desc starts.
     */
    public static int face_swap_processing = 2132017613;
    public static int face_swap_save_failed = 2132017614;
}
