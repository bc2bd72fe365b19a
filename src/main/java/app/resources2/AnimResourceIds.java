/*
 * Holds 34 public static int fields that map names to distinct numbers running without gaps from
 * 0x7f020000 to 0x7f020021 in declaration order. The class is abstract with no instance members,
 * so callers reach it only through these fields. The fields are not final, so they are not
 * compile-time constants: they cannot serve as switch case labels, and a reassignment made
 * elsewhere is seen by every later reader.
 */
package app.resources2;

/**
 * Animator resource IDs.
 */
public abstract class AnimResourceIds {
    /**
     * Every value shares the upper half 0x7f02, and the low half counts up by one per field; for
     * example fragment_open_exit, the ninth field, is 0x7f020000 + 8.
     */
    public static int design_appbar_state_list_animator = 0x7f020000;

    public static int design_fab_hide_motion_spec = 0x7f020001;

    public static int design_fab_show_motion_spec = 0x7f020002;

    public static int fragment_close_enter = 0x7f020003;

    public static int fragment_close_exit = 0x7f020004;

    public static int fragment_fade_enter = 0x7f020005;

    public static int fragment_fade_exit = 0x7f020006;

    public static int fragment_open_enter = 0x7f020007;

    public static int fragment_open_exit = 0x7f020008;

    public static int m3_appbar_state_list_animator = 0x7f020009;

    public static int m3_btn_elevated_btn_state_list_anim = 0x7f02000a;

    public static int m3_btn_state_list_anim = 0x7f02000b;

    public static int m3_card_elevated_state_list_anim = 0x7f02000c;

    public static int m3_card_state_list_anim = 0x7f02000d;

    public static int m3_chip_state_list_anim = 0x7f02000e;

    public static int m3_elevated_chip_state_list_anim = 0x7f02000f;

    public static int m3_extended_fab_change_size_collapse_motion_spec = 0x7f020010;

    public static int m3_extended_fab_change_size_expand_motion_spec = 0x7f020011;

    public static int m3_extended_fab_hide_motion_spec = 0x7f020012;

    public static int m3_extended_fab_show_motion_spec = 0x7f020013;

    public static int m3_extended_fab_state_list_animator = 0x7f020014;

    public static int mtrl_btn_state_list_anim = 0x7f020015;

    public static int mtrl_btn_unelevated_state_list_anim = 0x7f020016;

    public static int mtrl_card_state_list_anim = 0x7f020017;

    public static int mtrl_chip_state_list_anim = 0x7f020018;

    public static int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f020019;

    public static int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f02001a;

    public static int mtrl_extended_fab_hide_motion_spec = 0x7f02001b;

    public static int mtrl_extended_fab_show_motion_spec = 0x7f02001c;

    public static int mtrl_extended_fab_state_list_animator = 0x7f02001d;

    public static int mtrl_fab_hide_motion_spec = 0x7f02001e;

    public static int mtrl_fab_show_motion_spec = 0x7f02001f;

    public static int mtrl_fab_transformation_sheet_collapse_spec = 0x7f020020;

    /**
     * The last field takes low half 0x21, or 33, so the 34 values leave no holes; a new field must
     * take a value not already listed above to keep them distinct.
     */
    public static int mtrl_fab_transformation_sheet_expand_spec = 0x7f020021;
}
