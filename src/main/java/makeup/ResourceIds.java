/*
 * Copies the makeup module's view ids into plain static fields of the makeup package, so the
 * binding classes look up every view through this one class.
 */
package makeup;

import com.example.makeupmodule.R;

/** The view ids the makeup bindings (binding/*) look up. */
public final class ResourceIds {
    /**
     * Each field takes the R.id entry of the same name, so renaming or removing a view id in a
     * layout breaks the build here. The fields are kept in alphabetical order, and a new id is
     * added under its exact resource name.
     */
    public static final int bg_of_item = R.id.bg_of_item;
    public static final int btn_container = R.id.btn_container;
    public static final int camera_btn = R.id.camera_btn;
    public static final int canvas_temp = R.id.canvas_temp;
    public static final int category_rw = R.id.category_rw;
    public static final int category_text = R.id.category_text;
    public static final int choose_information_text = R.id.choose_information_text;
    public static final int constraint_container = R.id.constraint_container;
    public static final int content_make_up = R.id.content_make_up;
    public static final int gallery_btn = R.id.gallery_btn;
    public static final int home_back_btn = R.id.home_back_btn;
    public static final int home_header = R.id.home_header;
    public static final int home_main_img = R.id.home_main_img;
    public static final int image_container = R.id.image_container;
    public static final int image_of_category = R.id.image_of_category;
    public static final int item_rw = R.id.item_rw;
    public static final int layout_toolbar = R.id.layout_toolbar;
    public static final int list_item_img = R.id.list_item_img;
    public static final int make_up_ad_conatiner = R.id.make_up_ad_conatiner;
    public static final int preview_back_btn = R.id.preview_back_btn;
    public static final int preview_done_btn = R.id.preview_done_btn;
    public static final int preview_header = R.id.preview_header;
    public static final int preview_image = R.id.preview_image;
    public static final int preview_retry_btn = R.id.preview_retry_btn;
    public static final int preview_topbar = R.id.preview_topbar;
    public static final int result_image = R.id.result_image;
    public static final int save_and_share_text = R.id.save_and_share_text;
    public static final int save_back_btn = R.id.save_back_btn;
    public static final int save_btn = R.id.save_btn;
    public static final int save_home_btn = R.id.save_home_btn;
    /**
     * The value is read from R when the class is first loaded, so it always equals R.id at run
     * time.
     */
    public static final int share_btn = R.id.share_btn;
}
