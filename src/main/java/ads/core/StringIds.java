/*
 * Maps string names to fixed int constants. Each field is public, static and not final, so every
 * reader sees the same value, and any writer can change it for all of them.
 */
package ads.core;

/**
 * Declared abstract, so it cannot be instantiated directly. The names cover several groups, such
 * as notification, error, share and subscription text, and all of them live side by side in one
 * flat namespace.
 */
public abstract class StringIds {
    public static int adshelper_gallery_deny = 2132017245;
    public static int allow_notifications_for_better_experience = 2132017301;
    public static int default_notification_channel = 2132017487;
    public static int helper_ad_str_advertisement = 2132017644;
    public static int helper_ad_str_download = 2132017645;
    public static int houston_have_a_problem = 2132017662;
    public static int http_connection_error = 2132017674;
    public static int library_core_no_permission = 2132017731;
    public static int library_core_paywall_double_back_pressed = 2132017732;
    public static int library_core_save_failed = 2132017733;
    public static int library_core_saved_successfully = 2132017734;
    public static int library_core_share = 2132017735;
    public static int library_core_share_failed = 2132017736;
    public static int library_core_subs_not_found = 2132017737;
    public static int library_core_subs_restored = 2132017738;
    public static int network_error = 2132017938;
    public static int no_internet_connection = 2132017941;
    public static int timeout_error = 2132018232;
    public static int unknown_error = 2132018240;
    public static int you_are_not_connected = 2132018251;
}
