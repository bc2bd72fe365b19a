/*
 * Maps view names to integer IDs in public static, non-final fields, so each lookup reads the
 * current value. Callers locate views by passing these constants. Unlike the other resource
 * holders, these names carry no module prefix. Values rise down the list, but with gaps, so an ID
 * cannot be derived from its neighbour.
 */
package photo.core.res;

public abstract class Id {
    /**
     * circle and circle_square are two apart, with no field for the value between them, which
     * shows that gaps are normal here.
     */
    public static int circle = 2131362212;
    public static int circle_square = 2131362214;
    public static int custom = 2131362268;
    public static int deleteView = 2131362279;
    /**
     * One share target has a field here, and the others follow later: instagram_share,
     * messanger_share, whatsapp_share and share_more. Each is a separate ID.
     */
    public static int facebook_share = 2131362412;
    public static int filter_names = 2131362426;
    public static int fit_image = 2131362433;
    public static int free = 2131362449;
    public static int img_adjust = 2131362559;
    public static int img_back = 2131362560;
    public static int img_collage = 2131362572;
    public static int img_color = 2131362574;
    public static int img_creation = 2131362577;
    public static int img_dlt = 2131362579;
    public static int img_folder = 2131362584;
    public static int img_frame = 2131362585;
    public static int img_option = 2131362601;
    public static int img_save = 2131362610;
    public static int img_show = 2131362613;
    public static int img_tick = 2131362617;
    public static int instagram_share = 2131362634;
    public static int itemCountView = 2131362646;
    public static int item_adjust = 2131362647;
    public static int item_resize = 2131362648;
    public static int layout_ads = 2131362656;
    public static int layout_share = 2131362679;
    public static int list_creation = 2131362705;
    public static int list_filterstype = 2131362706;
    public static int ll_color = 2131362715;
    public static int ll_filteritem = 2131362723;
    public static int ll_itemframe = 2131362725;
    public static int ll_option = 2131362728;
    public static int ll_resize = 2131362730;
    public static int messanger_share = 2131362787;
    public static int not_show = 2131362875;
    /**
     * The four aspect-ratio IDs are consecutive, each one above the last, from 2131362989 for 16_9
     * to 2131362992 for 9_16.
     */
    public static int ratio_16_9 = 2131362989;
    public static int ratio_3_4 = 2131362990;
    public static int ratio_4_3 = 2131362991;
    public static int ratio_9_16 = 2131362992;
    public static int rl_blenditem = 2131363016;
    public static int rl_filteritem = 2131363020;
    public static int selectedImage = 2131363076;
    public static int share_more = 2131363088;
    /**
     * show_always and show_on_touch are separate IDs, four apart, for two distinct display
     * choices.
     */
    public static int show_always = 2131363096;
    public static int show_on_touch = 2131363100;
    public static int shre_txt = 2131363101;
    public static int square = 2131363138;
    public static int switcher = 2131363163;
    public static int text_adjust = 2131363193;
    public static int text_blend_type = 2131363194;
    /**
     * thumbnailView, thumbnail_blend and thumbnail_filter take consecutive values, from 2131363206
     * to 2131363208.
     */
    public static int thumbnailView = 2131363206;
    public static int thumbnail_blend = 2131363207;
    public static int thumbnail_filter = 2131363208;
    public static int titleView = 2131363214;
    public static int txt_empty = 2131363269;
    public static int txt_filter_tab = 2131363271;
    public static int txt_option = 2131363288;
    public static int txt_title = 2131363305;
    public static int whatsapp_share = 2131363348;
}
