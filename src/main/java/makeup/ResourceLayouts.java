/*
 * Copies the makeup module's layout resource ids into static fields for the binding classes.
 */
package makeup;

import com.example.makeupmodule.R;

/** The layouts the makeup bindings (binding/*) inflate. */
public final class ResourceLayouts {
    /**
     * Each field mirrors the R.layout entry of the same name.
     */
    public static final int activity_make_up_main = R.layout.activity_make_up_main;
    public static final int category_item = R.layout.category_item;
    public static final int fragment_make_up_home = R.layout.fragment_make_up_home;
    public static final int fragment_make_up_preview = R.layout.fragment_make_up_preview;
    public static final int fragment_make_up_result = R.layout.fragment_make_up_result;
    public static final int makeup_item_layout = R.layout.makeup_item_layout;
}
