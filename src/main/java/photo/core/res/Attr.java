/*
 * Holds integer IDs for the photo core module's attributes as public static fields. The fields are
 * not final, so each value is read when it is used, and any code can reassign it.
 */
package photo.core.res;

public abstract class Attr {
    public static int photo_core_module_effect_light = 2130903041;
    public static int photo_core_module_effect_texture = 2130903042;
    public static int photo_core_module_effect_weather = 2130903043;
    public static int photo_core_module_filters = 2130903044;
    public static int photo_core_module_img_options = 2130903045;
    public static int photo_core_module_sticker_color = 2130903046;
    public static int photo_core_module_text_options = 2130903047;
}
