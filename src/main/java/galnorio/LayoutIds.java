/*
 * Layout resource ids for the object remover screens: the main activity, selection, process and
 * result fragments, the crop, loading and rewarded dialogs, and the result bottom sheet.
 */
package galnorio;

public abstract class LayoutIds {
    public static int object_remover_dialog_fragment_loading = 2131558711;
    public static int object_remover_dialog_fragment_rewarded = 2131558712;
    public static int object_remover_fragment_result = 2131558713;
    public static int object_remover_module_activity_main = 2131558714;
    public static int object_remover_module_dialog_crop = 2131558715;
    public static int object_remover_module_fragment_process = 2131558716;
    public static int object_remover_module_fragment_selection = 2131558717;
    public static int object_remover_result_bottom_sheet = 2131558718;
}
