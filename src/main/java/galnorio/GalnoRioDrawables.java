/*
 * Maps object remover drawable names to Android resource ids kept in public, non-final static int
 * fields. Tool buttons come in active and passive pairs, and the remaining icons cover aspect
 * ratios, crop controls, result actions, the selection page and the rewarded dialog.
 */
package galnorio;

public abstract class GalnoRioDrawables {
    /**
     * Backgrounds for the done button, loading views, result options sheet and selection screen.
     */
    public static int object_remover_bg_done_button = 2131231873;
    public static int object_remover_bg_loading_gradient = 2131231874;
    public static int object_remover_bg_loading_lottie = 2131231875;
    public static int object_remover_bg_result_bottom_sheet_options = 2131231876;
    public static int object_remover_bg_selection = 2131231877;
    public static int object_remover_btn_before = 2131231878;
    /**
     * Aspect ratio icons, one for each ratio button in ViewIds.
     */
    public static int object_remover_ic_16_9 = 2131231901;
    public static int object_remover_ic_1_1 = 2131231902;
    public static int object_remover_ic_4_3 = 2131231903;
    public static int object_remover_ic_9_16 = 2131231904;
    /**
     * Pull and push arrows, each with an active and a passive drawable.
     */
    public static int object_remover_ic_arrow_pull_active = 2131231905;
    public static int object_remover_ic_arrow_pull_passive = 2131231906;
    public static int object_remover_ic_arrow_push_active = 2131231907;
    public static int object_remover_ic_arrow_push_passive = 2131231908;
    /**
     * Crop controls: cancel, crop, and confirm.
     */
    public static int object_remover_ic_cancel_crop = 2131231909;
    public static int object_remover_ic_crop = 2131231910;
    public static int object_remover_ic_done_crop = 2131231911;
    public static int object_remover_ic_done_in_button = 2131231912;
    public static int object_remover_ic_export_result = 2131231913;
    public static int object_remover_ic_fit = 2131231914;
    public static int object_remover_ic_original = 2131231915;
    public static int object_remover_ic_remove = 2131231916;
    public static int object_remover_ic_remove_active = 2131231917;
    /**
     * Rewarded dialog artwork: close, gift, watch button icon and star decorations.
     */
    public static int object_remover_ic_rewarded_close = 2131231918;
    public static int object_remover_ic_rewarded_dialog_gift = 2131231919;
    public static int object_remover_ic_rewarded_dialog_ic_watch_in_button = 2131231920;
    public static int object_remover_ic_rewarded_dialog_stars_left = 2131231921;
    public static int object_remover_ic_rewarded_dialog_stars_right = 2131231922;
    public static int object_remover_ic_save_result = 2131231923;
    /**
     * Manual selection and snap-to-shape tools, each paired as active and passive.
     */
    public static int object_remover_ic_select_manually_active = 2131231924;
    public static int object_remover_ic_select_manually_passive = 2131231925;
    public static int object_remover_ic_selection_camera = 2131231926;
    public static int object_remover_ic_selection_gallery = 2131231927;
    public static int object_remover_ic_share_result = 2131231928;
    public static int object_remover_ic_snap_to_shape_active = 2131231929;
    public static int object_remover_ic_snap_to_shape_passive = 2131231930;
    public static int object_remover_img_selection_page = 2131231931;
    public static int object_remover_rewarded_dialog_bg = 2131231932;
    public static int object_remover_rewarded_dialog_bg_watch_button = 2131231933;
    /**
     * Selectors for redo and undo, which can switch drawables by view state.
     */
    public static int object_remover_selector_redo = 2131231934;
    public static int object_remover_selector_undo = 2131231935;
}
