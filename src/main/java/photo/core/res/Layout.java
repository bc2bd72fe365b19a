/*
 * Integer layout IDs for the photo core module, held in public static, non-final fields that are
 * read at each use. The three activity layouts come first, then the item layouts, and each value
 * is one more than the one before it.
 */
package photo.core.res;

public abstract class Layout {
    public static int photo_core_module_activity_filter_collage = 2131558735;
    public static int photo_core_module_activity_my_creation = 2131558736;
    public static int photo_core_module_activity_show_image = 2131558737;
    public static int photo_core_module_item_adjust = 2131558738;
    public static int photo_core_module_item_blend = 2131558739;
    public static int photo_core_module_item_blend_type = 2131558740;
    public static int photo_core_module_item_color = 2131558741;
    public static int photo_core_module_item_creation = 2131558742;
    public static int photo_core_module_item_filter = 2131558743;
    public static int photo_core_module_item_font_tab = 2131558744;
    public static int photo_core_module_item_frame = 2131558745;
    public static int photo_core_module_item_gallery_album = 2131558746;
    /**
     * The name is used exactly as it stands, so any reference elsewhere must spell it the same way
     * to resolve.
     */
    public static int photo_core_module_item_oprion = 2131558747;
    public static int photo_core_module_item_resize = 2131558748;
    public static int photo_core_module_item_selected_photo = 2131558749;
}
