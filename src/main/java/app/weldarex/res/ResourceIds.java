/*
 * Collects int values read from R.id into public static fields named after them: fragment
 * destinations, a fragment container, navigation actions and view ids. Each field is set once when
 * ResourceIds is initialized. Because the fields are not final, they are read at run time and
 * cannot be switch case labels, and a later assignment changes the value for every reader.
 */
package app.weldarex.res;

/**
 * Abstract with no declared constructor, so it serves only as a holder of static fields and cannot
 * be instantiated directly.
 */
public abstract class ResourceIds {
    /*For Fragments*/
    public static int weldaRexAdjustmentFragment = R.id.weldaRexAdjustmentFragment;
    /**
     * The fragment destination fields use camel case, unlike the snake case view ids further down,
     * because they repeat the referenced names exactly as spelled.
     */
    public static int weldaRexQueueGroupFragment = R.id.weldaRexQueueGroupFragment;
    public static int weldaRexQueueListFragment = R.id.weldaRexQueueListFragment;
    public static int weldaRexLoadingFragment = R.id.weldaRexLoadingFragment;
    public static int weldaRexPreviewFragment = R.id.weldaRexPreviewFragment;
    public static int weldaRexResultFragment = R.id.weldaRexResultFragment;

    /**
     * The container value sits between the fragment and action groups but reads from the same R.id
     * set as both of them.
     */
    public static int photo_animate_fragment_container = R.id.photo_animate_fragment_container;

    /*For Navigation Actions*/
    public static int photo_animate_action_preview_to_adjustment = R.id.photo_animate_action_preview_to_adjustment;
    public static int photo_animate_action_adjustment_to_loading = R.id.photo_animate_action_adjustment_to_loading;
    public static int photo_animate_action_loading_to_result = R.id.photo_animate_action_loading_to_result;

    /**
     * The alignment padding in this view id group is cosmetic. Each name still matches its R.id
     * member exactly, and renaming either side breaks the other.
     */
    public static int txt_title                   = R.id.txt_title;
    public static int btn_gallery                 = R.id.btn_gallery;
    public static int btn_camera                  = R.id.btn_camera;
    public static int layout_container            = R.id.layout_container;
    public static int btn_complete                = R.id.btn_complete;
    public static int btn_error                   = R.id.btn_error;
    public static int btn_download                = R.id.btn_download;
    public static int btn_retry                   = R.id.btn_retry;
    public static int img_complete                = R.id.img_complete;
    public static int img_error                   = R.id.img_error;
    public static int txt_toolbar_title           = R.id.txt_toolbar_title;
    public static int layout_content              = R.id.layout_content;
    public static int recycler                    = R.id.recycler;
    public static int layout_empty                = R.id.layout_empty;
    /**
     * switcher, recycler and recycler_view are separate fields, each read from its own R.id member
     * despite the similar names.
     */
    public static int switcher                    = R.id.switcher;
    public static int recycler_view               = R.id.recycler_view;
    public static int btn_share                   = R.id.btn_share;
    public static int img_icon                    = R.id.img_icon;
    public static int btn_remove                  = R.id.btn_remove;
    public static int txt_text                    = R.id.txt_text;
    public static int progress                    = R.id.progress;
    public static int layout_queue_status_list    = R.id.layout_queue_status_list;
    public static int txt_request_sent_sub        = R.id.txt_request_sent_sub;
    public static int btn_ok                      = R.id.btn_ok;
    public static int img_preview                 = R.id.img_preview;
    public static int txt_desc                    = R.id.txt_desc;

    /**
     * The fields from here to layout_ads read from R.id just like the block above; the blank line
     * only groups them.
     */
    public static int ic_close                    = R.id.ic_close;
    public static int dialog_container_layout                    = R.id.dialog_container_layout;
    public static int img_original                 = R.id.img_original;
    public static int txt_request_sent               = R.id.txt_request_sent;
    public static int toolbar                  = R.id.toolbar;
    public static int img_container                  = R.id.img_container;
    public static int layout_bottom                  = R.id.layout_bottom;
    public static int reward_watch_btn                  = R.id.reward_watch_btn;
    public static int watch_loading_lottie              = R.id.watch_loading_lottie;
    public static int watch_loading_lottie_layout       = R.id.watch_loading_lottie_layout;
    public static int img_home_photo_animate                  = R.id.img_home_photo_animate;
    public static int layout_selections                  = R.id.layout_selections;
    /**
     * gone, and later invisible and visible, are read from R.id like every other field here, not
     * from View's visibility constants, even though their names match visibility states.
     */
    public static int gone                  = R.id.gone;
    public static int spacer                  = R.id.spacer;
    public static int layout_ads                  = R.id.layout_ads;

    public static int btn_in_progress             = R.id.btn_in_progress;
    public static int img_in_progress             = R.id.img_in_progress;
    public static int img_in_error                = R.id.img_in_error;
    public static int btn_time_out             = R.id.btn_time_out;
    public static int img_time_out             = R.id.img_time_out;
    public static int btn_start_stop           = R.id.btn_start_stop;
    public static int seperator                = R.id.seperator;
    public static int exoplayer                = R.id.exoplayer;
    public static int btn_action               = R.id.btn_action;
    public static int txt_loading              = R.id.txt_loading;
    public static int btn_done                 = R.id.btn_done;
    /**
     * The top and bottom variants of done, back and options are separate fields, so each position
     * is reached through its own value.
     */
    public static int btn_done_top             = R.id.btn_done_top;
    public static int btn_done_bottom          = R.id.btn_done_bottom;
    public static int appbar_text              = R.id.appbar_text;
    public static int img_back_top             = R.id.img_back_top;
    public static int img_back_bottom          = R.id.img_back_bottom;
    public static int layout_options_top       = R.id.layout_options_top;
    public static int layout_options_bottom    = R.id.layout_options_bottom;
    public static int seekbar                  = R.id.seekbar;
    public static int layout_seek             = R.id.layout_seek;
    public static int img_top             = R.id.img_top;
    public static int img_back             = R.id.img_back;
    public static int animation_view      = R.id.animation_view;
    public static int invisible                = R.id.invisible;
    public static int visible                = R.id.visible;
    public static int bottom_layout = R.id.bottom_layout;

    /**
     * This value comes from R.id and is separate from NavGraphIds.photo_animate_nav_graph, which
     * reads R.navigation; the two come from different groups.
     */
    public static int photo_animate_nav_graph_xml = R.id.photo_animate_nav_graph_xml;
    /**
     * Each action name states its source and target fragment, and these four also read from R.id,
     * in the same group as the earlier action fields.
     */
    public static int action_weldaRexPreviewFragment_to_weldaRexQueueStatusFragment = R.id.action_weldaRexPreviewFragment_to_weldaRexQueueStatusFragment;
    public static int action_weldaRexQueueStatusFragment_to_weldaRexQueueFragment = R.id.action_weldaRexQueueStatusFragment_to_weldaRexQueueFragment;
    public static int action_weldaRexQueueGroupFragment_to_weldaRexResultFragment = R.id.action_weldaRexQueueGroupFragment_to_weldaRexResultFragment;
    public static int action_weldaRexQueueListFragment_to_weldaRexResultFragment = R.id.action_weldaRexQueueListFragment_to_weldaRexResultFragment;

}
