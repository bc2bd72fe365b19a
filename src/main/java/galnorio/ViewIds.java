package galnorio;

/**
 * View, navigation action and destination ids for the object remover screens, held in public,
 * non-final static int fields. Buttons carry a btn_ prefix, containers a layout_ prefix and texts
 * a txt_ prefix, and the long object_remover entries name navigation graph actions and
 * destinations.
 */
public abstract class ViewIds {
    public static int ad_layout = 2131361921;
    /**
     * Aspect ratio buttons, matched by the ratio icons and labels.
     */
    public static int btn_16_9 = 2131362105;
    public static int btn_1_1 = 2131362106;
    public static int btn_4_3 = 2131362107;
    public static int btn_9_16 = 2131362108;
    /**
     * Action buttons across the selection, crop, result and rewarded screens.
     */
    public static int btn_back = 2131362112;
    public static int btn_before = 2131362113;
    public static int btn_camera = 2131362114;
    public static int btn_cancel_crop = 2131362115;
    public static int btn_close = 2131362116;
    public static int btn_done = 2131362121;
    public static int btn_done_crop = 2131362123;
    public static int btn_gallery = 2131362129;
    public static int btn_new = 2131362134;
    public static int btn_original = 2131362141;
    public static int btn_redo = 2131362142;
    public static int btn_remove = 2131362144;
    public static int btn_save = 2131362146;
    public static int btn_select_manually = 2131362147;
    public static int btn_share = 2131362148;
    public static int btn_snap_to_shape = 2131362150;
    public static int btn_undo = 2131362160;
    public static int btn_watch = 2131362161;
    /**
     * Containers, the crop image view and the image views for the before, result and selection
     * images.
     */
    public static int container = 2131362251;
    public static int crop_image_view = 2131362266;
    public static int dashLayout = 2131362272;
    public static int ic_crop = 2131362526;
    public static int ic_watch = 2131362533;
    public static int img_before = 2131362564;
    public static int img_result = 2131362605;
    public static int img_selection = 2131362611;
    /**
     * Layout groups for ads, settings, crop settings, options, ratios and the top bar.
     */
    public static int layout_ads = 2131362656;
    public static int layout_bottom_settings = 2131362658;
    public static int layout_crop_settings = 2131362662;
    public static int layout_lottie = 2131362669;
    public static int layout_options = 2131362670;
    public static int layout_options_stack = 2131362672;
    public static int layout_ratios = 2131362675;
    public static int layout_top = 2131362681;
    /**
     * Animation views plus the main root id.
     */
    public static int lottie = 2131362742;
    public static int lottie_watch = 2131362745;
    public static int main = 2131362748;
    /**
     * Navigation actions from process to result and from result back to selection.
     */
    public static int object_removerAction_object_remover_moduleobjectremovermoduleprocessfragment_to_object_removerobjectremoverresultfragment = 2131362880;
    public static int object_removerAction_object_removerobjectremoverresultfragment_to_object_remover_moduleobjectremovermoduleselectionfragment = 2131362881;
    /**
     * Navigation destinations for the result, process and selection fragments.
     */
    public static int object_removerObjectremoverresultfragment = 2131362882;
    public static int object_remover_moduleAction_object_remover_moduleobjectremovermoduleselectionfragment_to_object_remover_moduleobjectremovermoduleprocessfragment = 2131362883;
    public static int object_remover_moduleObjectremovermoduleprocessfragment = 2131362884;
    public static int object_remover_moduleObjectremovermoduleselectionfragment = 2131362885;
    /**
     * Navigation graph and its host fragment.
     */
    public static int object_remover_module_nav_graph_xml = 2131362886;
    public static int object_remover_module_nav_host_fragment = 2131362887;
    /**
     * Progress indicator and the text views for titles, descriptions, progress and the watch
     * prompt.
     */
    public static int progress = 2131362974;
    public static int txt_desc = 2131363265;
    public static int txt_progress = 2131363292;
    public static int txt_progress_status = 2131363294;
    public static int txt_removing = 2131363296;
    public static int txt_removing_desc = 2131363297;
    public static int txt_title = 2131363305;
    public static int txt_watch = 2131363309;
}
