/*
 * Holds a flat table of integer id values, one static field per name, all assigned once in the
 * static initializer when the class is first loaded. The class is abstract and has no instance
 * members, so it is used only through these statics.
 */
package app.aging.res;

/**
 * All names share one id space. The values strictly increase in field order, so no two names
 * collide, and a new entry must not reuse an existing value or both names would refer to the same
 * item.
 */
public abstract class AgingIds {
    /**
     * These two field names differ only in direction and the trailing 2. They are separate ids
     * with separate values and must not be swapped.
     */
    public static int action_navigation_first_to_navigation_third;
    public static int action_navigation_third_to_navigation_first2;
    public static int ad_layout;
    public static int after_text;
    /**
     * This prefix uses camel case, unlike most neighbouring names. Fields are spelled exactly as
     * declared, and every reference must match that spelling.
     */
    public static int agingAction_agingcomparefragment_to_agingfinalfragment;
    public static int agingAction_navigation_third_to_agingcomparefragment;
    public static int agingAction_navigation_third_to_navigation_main;
    public static int agingFinalFragment;
    public static int aging_native_layout;
    public static int aging_navigation;
    public static int animationView;
    public static int appbar_text;
    public static int back_btn;
    public static int back_text;
    public static int before_text;
    public static int btn_apply_filter;
    public static int btn_back;
    public static int btn_camera;
    public static int btn_continue;
    public static int btn_gallery;
    public static int btn_next;
    public static int btn_refresh;
    public static int btn_save;
    public static int btn_share;
    public static int faceFilterView;
    public static int img_back;
    public static int img_btn_camera;
    public static int img_btn_gallery;
    public static int img_card;
    public static int img_lottie_bg;
    public static int img_old;
    public static int img_sample;
    public static int img_sample_after;
    public static int img_sample_before;
    public static int img_young;
    public static int ll_cont;
    public static int ll_container;
    public static int ll_container_old;
    public static int ll_container_young;
    public static int loading_container;
    public static int loading_percent;
    /**
     * Like every field here, this is static but not final, so it is not a compile-time constant
     * and cannot be used as a switch case label.
     */
    public static int nav_host_fragment_content_main;
    public static int navigation_compare;
    public static int navigation_first;
    public static int navigation_main;
    public static int navigation_third;
    public static int next_btn;
    public static int show_compare;
    public static int slider;
    public static int tv_toolbar;
    public static int txt_title;

    static {
        // The initializer assigns every declared field exactly once. A field left out would read
        // as 0, the value the platform treats as no resource.
        action_navigation_first_to_navigation_third = 2131361893;
        action_navigation_third_to_navigation_first2 = 2131361894;
        ad_layout = 2131361921;
        after_text = 2131361951;
        agingAction_agingcomparefragment_to_agingfinalfragment = 2131361954;
        agingAction_navigation_third_to_agingcomparefragment = 2131361955;
        agingAction_navigation_third_to_navigation_main = 2131361956;
        agingFinalFragment = 2131361957;
        aging_native_layout = 2131361958;
        aging_navigation = 2131361959;
        animationView = 2131361990;
        appbar_text = 2131362007;
        back_btn = 2131362043;
        back_text = 2131362045;
        before_text = 2131362057;
        btn_apply_filter = 2131362111;
        btn_back = 2131362112;
        btn_camera = 2131362114;
        btn_continue = 2131362120;
        btn_gallery = 2131362129;
        btn_next = 2131362135;
        btn_refresh = 2131362143;
        btn_save = 2131362146;
        btn_share = 2131362148;
        faceFilterView = 2131362400;
        img_back = 2131362560;
        img_btn_camera = 2131362568;
        img_btn_gallery = 2131362569;
        img_card = 2131362571;
        img_lottie_bg = 2131362596;
        img_old = 2131362600;
        img_sample = 2131362607;
        img_sample_after = 2131362608;
        img_sample_before = 2131362609;
        img_young = 2131362625;
        ll_cont = 2131362717;
        ll_container = 2131362718;
        ll_container_old = 2131362721;
        ll_container_young = 2131362722;
        loading_container = 2131362735;
        loading_percent = 2131362736;
        nav_host_fragment_content_main = 2131362839;
        navigation_compare = 2131362847;
        navigation_first = 2131362848;
        navigation_main = 2131362850;
        navigation_third = 2131362851;
        next_btn = 2131362864;
        show_compare = 2131363097;
        slider = 2131363107;
        tv_toolbar = 2131363240;
        txt_title = 2131363305;
    }
}
