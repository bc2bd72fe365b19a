package photoeditor;

/**
 * Styleable array for PhotoEditorView; PhotoEditorView_photo_src is index 0 into it.
 */
public abstract class PhotoEditorStyleable {
    public static int[] PhotoEditorView = {2130969933};
    public static int PhotoEditorView_photo_src = 0;
}
