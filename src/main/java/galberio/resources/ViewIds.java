/*
 * Holds int identifiers named after views, navigation actions and fragments, as public static
 * fields that are not final, so each read sees the latest assignment. Values ascend in listed
 * order. Unlike the mostly one-apart runs in the sibling classes, many neighbours here have gaps
 * between them, for example from 2131361876 at the last action entry to 2131361921 at ad_layout.
 */
package galberio.resources;

public abstract class ViewIds {
    /**
     * The four action_ fields hold consecutive values, 2131361873 to 2131361876.
     */
    public static int action_galbeRioPreviewFragment_to_galbeRioQueueStatusFragment = 2131361873;
    public static int action_galbeRioQueueGroupFragment_to_galbeRioResultFragment = 2131361874;
    public static int action_galbeRioQueueListFragment_to_galbeRioResultFragment = 2131361875;
    public static int action_galbeRioQueueStatusFragment_to_galbeRioQueueFragment = 2131361876;
    public static int ad_layout = 2131361921;
    public static int animation_view = 2131361991;
    public static int btn_action = 2131362109;
    public static int btn_camera = 2131362114;
    public static int btn_complete = 2131362117;
    /**
     * btn_done, btn_done_bottom and btn_done_top are three distinct values, 2131362121, 2131362122
     * and 2131362124, and the suffix selects which one a reference gets.
     */
    public static int btn_done = 2131362121;
    public static int btn_done_bottom = 2131362122;
    public static int btn_done_top = 2131362124;
    public static int btn_download = 2131362126;
    public static int btn_error = 2131362127;
    public static int btn_gallery = 2131362129;
    public static int btn_in_progress = 2131362133;
    public static int btn_ok = 2131362140;
    public static int btn_remove = 2131362144;
    public static int btn_retry = 2131362145;
    public static int btn_share = 2131362148;
    public static int btn_time_out = 2131362153;
    public static int btn_watch_ads = 2131362162;
    public static int desc_text = 2131362283;
    /**
     * The six galbeRio entries and the five face_swap entries after them form one unbroken run,
     * 2131362401 to 2131362411, even though the name prefix switches midway.
     */
    public static int galbeRioAdjustmentFragment = 2131362401;
    public static int galbeRioLoadingFragment = 2131362402;
    public static int galbeRioPreviewFragment = 2131362403;
    public static int galbeRioQueueGroupFragment = 2131362404;
    public static int galbeRioQueueListFragment = 2131362405;
    public static int galbeRioResultFragment = 2131362406;
    public static int face_swap_action_adjustment_to_loading = 2131362407;
    public static int face_swap_action_loading_to_result = 2131362408;
    public static int face_swap_action_preview_to_adjustment = 2131362409;
    public static int face_swap_fragment_container = 2131362410;
    public static int face_swap_nav_graph_xml = 2131362411;
    /**
     * gone, invisible and visible are ordinary int fields here, holding 2131362473, 2131362637 and
     * 2131363336; visible holds the largest value in the class.
     */
    public static int gone = 2131362473;
    public static int ic_close = 2131362525;
    /**
     * img_back, img_back_bottom and img_back_top hold consecutive values, 2131362560 to
     * 2131362562.
     */
    public static int img_back = 2131362560;
    public static int img_back_bottom = 2131362561;
    public static int img_back_top = 2131362562;
    public static int img_complete = 2131362575;
    public static int img_container = 2131362576;
    public static int img_end = 2131362581;
    public static int img_error = 2131362582;
    public static int img_home_page = 2131362588;
    public static int img_icon = 2131362591;
    public static int img_in_progress = 2131362593;
    public static int img_original = 2131362602;
    public static int img_preview = 2131362604;
    public static int img_time_out = 2131362618;
    public static int invisible = 2131362637;
    public static int layout_ads = 2131362656;
    public static int layout_bottom = 2131362657;
    public static int layout_container = 2131362659;
    public static int layout_content = 2131362660;
    public static int layout_empty = 2131362665;
    public static int layout_queue_status_list = 2131362674;
    public static int layout_selection = 2131362677;
    public static int loading_text = 2131362738;
    public static int lottie = 2131362742;
    public static int proc_text = 2131362973;
    public static int progress = 2131362974;
    /**
     * recycler (2131362998) and recycler_view (2131363001) are separate fields, not aliases of
     * each other.
     */
    public static int recycler = 2131362998;
    public static int recycler_view = 2131363001;
    public static int selected_img = 2131363077;
    public static int seperator = 2131363079;
    public static int spacer = 2131363121;
    public static int switcher = 2131363163;
    /**
     * toolbar, toolbar_bottom and toolbar_top hold consecutive values, 2131363217 to 2131363219,
     * like the img_back trio.
     */
    public static int toolbar = 2131363217;
    public static int toolbar_bottom = 2131363218;
    public static int toolbar_top = 2131363219;
    public static int txt_request_sent = 2131363298;
    public static int txt_request_sent_sub = 2131363299;
    public static int txt_text = 2131363304;
    public static int txt_title = 2131363305;
    public static int txt_toolbar_title = 2131363306;
    public static int visible = 2131363336;
}
