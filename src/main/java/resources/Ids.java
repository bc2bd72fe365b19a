/*
 * Holds int copies of view ids from the app's generated R class so code in this package can refer
 * to them by these short names; each field takes the value of the R.id entry with the same name,
 * so renaming or removing such an id makes this class fail to compile.
 */
package resources;

/** View ids of the cartoonify screens (app/binding2), under the names the bindings use. */
public final class Ids {
    /**
     * Private and empty: the class only carries constants and is never instantiated.
     */
    private Ids() {
    }

    /**
     * The fields are kept in alphabetical order by name; a new id goes in its place and must
     * reference the R.id entry of the same name.
     */
    public static final int ad_layout = com.milatra.procameralens.photography.R.id.ad_layout;
    public static final int bottom_container = com.milatra.procameralens.photography.R.id.bottom_container;
    public static final int btn_camera = com.milatra.procameralens.photography.R.id.btn_camera;
    public static final int btn_done = com.milatra.procameralens.photography.R.id.btn_done;
    public static final int btn_download = com.milatra.procameralens.photography.R.id.btn_download;
    public static final int btn_gallery = com.milatra.procameralens.photography.R.id.btn_gallery;
    public static final int card = com.milatra.procameralens.photography.R.id.card;
    public static final int face_swap_fragment_container = com.milatra.procameralens.photography.R.id.face_swap_fragment_container;
    public static final int home = com.milatra.procameralens.photography.R.id.home;
    public static final int img_back = com.milatra.procameralens.photography.R.id.img_back;
    public static final int img_loading = com.milatra.procameralens.photography.R.id.img_loading;
    public static final int img_preview = com.milatra.procameralens.photography.R.id.img_preview;
    public static final int img_result = com.milatra.procameralens.photography.R.id.img_result;
    public static final int img_retry = com.milatra.procameralens.photography.R.id.img_retry;
    public static final int img_share = com.milatra.procameralens.photography.R.id.img_share;
    public static final int layout_ads = com.milatra.procameralens.photography.R.id.layout_ads;
    public static final int layout_selections = com.milatra.procameralens.photography.R.id.layout_selections;
    public static final int layout_toolbar = com.milatra.procameralens.photography.R.id.layout_toolbar;
    public static final int limit_container = com.milatra.procameralens.photography.R.id.limit_container;
    public static final int loading = com.milatra.procameralens.photography.R.id.loading;
    public static final int page_content = com.milatra.procameralens.photography.R.id.page_content;
    public static final int txt_add_the_photo = com.milatra.procameralens.photography.R.id.txt_add_the_photo;
    public static final int txt_add_the_photo_desc = com.milatra.procameralens.photography.R.id.txt_add_the_photo_desc;
    public static final int txt_loading_percentage = com.milatra.procameralens.photography.R.id.txt_loading_percentage;
    public static final int txt_please_wait = com.milatra.procameralens.photography.R.id.txt_please_wait;
    public static final int txt_please_wait_desc = com.milatra.procameralens.photography.R.id.txt_please_wait_desc;
    public static final int txt_toolbar_title = com.milatra.procameralens.photography.R.id.txt_toolbar_title;
}
