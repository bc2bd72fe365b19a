/*
 * Holds the integer resource ids of the aging feature's strings as static fields, each assigned
 * once in the static initializer when the class is first loaded. The class is abstract and is used
 * only through these statics.
 */
package app.aging.res;

/**
 * The thirty fields take thirty consecutive values, stepping by one in field order from
 * aging_loading at the lowest to aging_str_young at the highest. The table therefore has no gaps,
 * and no two names share a value.
 */
public abstract class AgingStrings {
    public static int aging_loading;
    public static int aging_loading_desc;
    public static int aging_module;
    public static int aging_processing;
    public static int aging_str_after;
    public static int aging_str_apply_filter;
    public static int aging_str_back;
    public static int aging_str_before;
    public static int aging_str_btn_save;
    public static int aging_str_btn_share;
    public static int aging_str_camera;
    public static int aging_str_compare_the_result;
    public static int aging_str_cont;
    public static int aging_str_face_scanned;
    public static int aging_str_fail_scanned;
    public static int aging_str_fail_upload;
    public static int aging_str_gallery;
    public static int aging_str_module_name;
    public static int aging_str_multiple_face_detected;
    public static int aging_str_next;
    public static int aging_str_no_face_detected;
    public static int aging_str_no_permission;
    public static int aging_str_old;
    public static int aging_str_operation_cont;
    public static int aging_str_please_wait;
    public static int aging_str_ready;
    public static int aging_str_save_t_fail;
    public static int aging_str_save_t_gallery;
    public static int aging_str_success_upload;
    public static int aging_str_young;

    static {
        // Because the fields are not final, the values are read at run time rather than inlined
        // into callers. Anything that assigns to a field changes the string that every later
        // caller resolves.
        aging_loading = 2132017247;
        aging_loading_desc = 2132017248;
        aging_module = 2132017249;
        aging_processing = 2132017250;
        aging_str_after = 2132017251;
        aging_str_apply_filter = 2132017252;
        aging_str_back = 2132017253;
        aging_str_before = 2132017254;
        aging_str_btn_save = 2132017255;
        aging_str_btn_share = 2132017256;
        aging_str_camera = 2132017257;
        aging_str_compare_the_result = 2132017258;
        aging_str_cont = 2132017259;
        aging_str_face_scanned = 2132017260;
        aging_str_fail_scanned = 2132017261;
        aging_str_fail_upload = 2132017262;
        aging_str_gallery = 2132017263;
        aging_str_module_name = 2132017264;
        aging_str_multiple_face_detected = 2132017265;
        aging_str_next = 2132017266;
        aging_str_no_face_detected = 2132017267;
        aging_str_no_permission = 2132017268;
        aging_str_old = 2132017269;
        aging_str_operation_cont = 2132017270;
        aging_str_please_wait = 2132017271;
        aging_str_ready = 2132017272;
        aging_str_save_t_fail = 2132017273;
        aging_str_save_t_gallery = 2132017274;
        aging_str_success_upload = 2132017275;
        // This is the final assignment; after this block every field holds a nonzero id.
        aging_str_young = 2132017276;
    }
}
