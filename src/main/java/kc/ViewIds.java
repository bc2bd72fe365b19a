/*
 * Re-exports view ids from the app's R.id as constants, so code that refers to kc.ViewIds finds
 * views of the AI aging layouts under the same names. Each value is whatever the app's R class
 * assigns to that id.
 */
package kc;

/** View ids of the AI aging screens (app/ui/binding), under the names the bindings use. */
public final class ViewIds {
    /**
     * Private so the class only holds constants and is never instantiated.
     */
    private ViewIds() {
    }

    /**
     * If a view id is renamed or removed in the layout XML, the matching R.id field disappears and
     * the constant that copies it stops compiling. The constants must therefore be kept in step
     * with the layouts.
     */
    public static final int age_container = com.milatra.procameralens.photography.R.id.age_container;
    public static final int age_scroll = com.milatra.procameralens.photography.R.id.age_scroll;
    /**
     * Generic names such as back, button, image and title are shared ids: every layout that
     * declares @+id/back gets this same value, so a lookup by one of these ids is only unambiguous
     * inside a single inflated layout.
     */
    public static final int back = com.milatra.procameralens.photography.R.id.back;
    public static final int button = com.milatra.procameralens.photography.R.id.button;
    public static final int camera = com.milatra.procameralens.photography.R.id.camera;
    public static final int desc = com.milatra.procameralens.photography.R.id.desc;
    public static final int div = com.milatra.procameralens.photography.R.id.div;
    public static final int download = com.milatra.procameralens.photography.R.id.download;
    public static final int duration = com.milatra.procameralens.photography.R.id.duration;
    public static final int exit = com.milatra.procameralens.photography.R.id.exit;
    public static final int gallery = com.milatra.procameralens.photography.R.id.gallery;
    public static final int generate = com.milatra.procameralens.photography.R.id.generate;
    public static final int home = com.milatra.procameralens.photography.R.id.home;
    public static final int image = com.milatra.procameralens.photography.R.id.image;
    public static final int img = com.milatra.procameralens.photography.R.id.img;
    public static final int loading = com.milatra.procameralens.photography.R.id.loading;
    public static final int loading_percent = com.milatra.procameralens.photography.R.id.loading_percent;
    public static final int loading_progress = com.milatra.procameralens.photography.R.id.loading_progress;
    public static final int loading_title = com.milatra.procameralens.photography.R.id.loading_title;
    public static final int lottie = com.milatra.procameralens.photography.R.id.lottie;
    public static final int main_nav_host = com.milatra.procameralens.photography.R.id.main_nav_host;
    public static final int next = com.milatra.procameralens.photography.R.id.next;
    public static final int player = com.milatra.procameralens.photography.R.id.player;
    public static final int prev = com.milatra.procameralens.photography.R.id.prev;
    public static final int save = com.milatra.procameralens.photography.R.id.save;
    public static final int share = com.milatra.procameralens.photography.R.id.share;
    public static final int small_image = com.milatra.procameralens.photography.R.id.small_image;
    public static final int start = com.milatra.procameralens.photography.R.id.start;
    public static final int title = com.milatra.procameralens.photography.R.id.title;
    public static final int toolbar = com.milatra.procameralens.photography.R.id.toolbar;
    public static final int try_again = com.milatra.procameralens.photography.R.id.try_again;
}
