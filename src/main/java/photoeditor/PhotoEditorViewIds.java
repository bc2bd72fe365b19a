package photoeditor;

/**
 * View ids for the photo editor's border frame, close and image views, and text view.
 */
public abstract class PhotoEditorViewIds {
    public static int frmBorder = 2131362450;
    public static int imgPhotoEditorClose = 2131362551;
    public static int imgPhotoEditorImage = 2131362552;
    public static int tvPhotoEditorText = 2131363238;
}
