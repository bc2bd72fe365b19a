/*
 * Three integer dimension IDs for the photo core module, kept in mutable static fields.
 */
package photo.core.res;

public abstract class Dimen {
    public static int photo_core_module_gallery_image_size = 2131166139;
    public static int photo_core_module_image_border_size = 2131166140;
    public static int photo_core_module_touch_area_interval = 2131166141;
}
