package photoeditor;

/**
 * Layout resource ids for the photo editor's image and text views.
 */
public abstract class LayoutIds {
    public static int view_photo_editor_image = 2131558781;
    public static int view_photo_editor_text = 2131558782;
}
