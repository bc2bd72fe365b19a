/*
 * Maps layout names to fixed int constants that callers read statically. The fields are not final,
 * so one assignment anywhere changes the value seen by all later readers.
 */
package ads.core;

public abstract class LayoutIds {
    public static int activity_onboarding = 2131558437;
    public static int core_container_on_resumed = 2131558536;
    public static int fragment_no_internet_dialog = 2131558598;
    public static int library_core_m_rec_container = 2131558619;
    public static int list_item_m_rec_ad = 2131558620;
    public static int notification_snackbar_permission = 2131558699;
    public static int view_subscribe_container = 2131558783;
    public static int view_subscribe_loading = 2131558784;
}
