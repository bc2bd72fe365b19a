/*
 * Holds mutable static int identifiers, one per layout-style name, in an abstract class used only
 * as a namespace, and any assignment is visible to all readers.
 */
package galberio.resources;

public abstract class LayoutIds {
    /**
     * The twelve fields run one apart in listed order, from 2131558567 to 2131558578.
     */
    public static int face_swap_module_activity_face_swap_main = 2131558567;
    public static int face_swap_module_activity_face_swap_operation = 2131558568;
    public static int face_swap_module_dialog_we_will_notify_you = 2131558569;
    public static int face_swap_module_fragment_face_swap_adjustment_fragment = 2131558570;
    public static int face_swap_module_fragment_face_swap_loading_fragment = 2131558571;
    public static int face_swap_module_fragment_face_swap_preview_fragment = 2131558572;
    public static int face_swap_module_fragment_face_swap_queue_group = 2131558573;
    public static int face_swap_module_fragment_face_swap_queue_list = 2131558574;
    public static int face_swap_module_fragment_face_swap_result_fragment = 2131558575;
    public static int face_swap_module_fragment_watch_inters_dialog = 2131558576;
    public static int face_swap_module_item_image = 2131558577;
    public static int face_swap_module_item_queue = 2131558578;
}
