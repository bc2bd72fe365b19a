/*
 * Holds 188 public static int fields that map names to distinct numbers, all sharing the upper
 * half 0x7f08 and strictly ascending in declaration order, which also follows the alphabetical
 * order of the names. Unlike AnimResourceIds, whose block has no holes, the low halves here run in
 * contiguous stretches separated by gaps, so a field's position cannot be worked out from its
 * value. The class is abstract with no instance members, so callers reach it only through the
 * fields. The fields are not final, so they are not compile-time constants: they cannot serve as
 * switch case labels, and a reassignment elsewhere is seen by every later reader.
 */
package app.resources2;

/**
 * Drawable resource IDs.
 */
public abstract class DrawableResourceIds {
    /**
     * The first value has low half 0x35, or 53, not zero; from here through abc_vector_test the 79
     * fields are contiguous, 0x35 to 0x83. Because the upper half 0x7f08 differs from the 0x7f02
     * of AnimResourceIds, no value in this class can equal one there.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f080035;

    public static int abc_action_bar_item_background_material = 0x7f080036;

    public static int abc_btn_borderless_material = 0x7f080037;

    public static int abc_btn_check_material = 0x7f080038;

    public static int abc_btn_check_material_anim = 0x7f080039;

    public static int abc_btn_check_to_on_mtrl_000 = 0x7f08003a;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7f08003b;

    public static int abc_btn_colored_material = 0x7f08003c;

    public static int abc_btn_default_mtrl_shape = 0x7f08003d;

    public static int abc_btn_radio_material = 0x7f08003e;

    public static int abc_btn_radio_material_anim = 0x7f08003f;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f080040;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f080041;

    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f080042;

    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f080043;

    public static int abc_cab_background_internal_bg = 0x7f080044;

    public static int abc_cab_background_top_material = 0x7f080045;

    public static int abc_cab_background_top_mtrl_alpha = 0x7f080046;

    public static int abc_control_background_material = 0x7f080047;

    public static int abc_dialog_material_background = 0x7f080048;

    public static int abc_edit_text_material = 0x7f080049;

    public static int abc_ic_ab_back_material = 0x7f08004a;

    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f08004b;

    public static int abc_ic_clear_material = 0x7f08004c;

    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f08004d;

    public static int abc_ic_go_search_api_material = 0x7f08004e;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08004f;

    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f080050;

    public static int abc_ic_menu_overflow_material = 0x7f080051;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080052;

    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f080053;

    public static int abc_ic_menu_share_mtrl_alpha = 0x7f080054;

    public static int abc_ic_search_api_material = 0x7f080055;

    public static int abc_ic_voice_search_api_material = 0x7f080056;

    public static int abc_item_background_holo_dark = 0x7f080057;

    public static int abc_item_background_holo_light = 0x7f080058;

    public static int abc_list_divider_material = 0x7f080059;

    public static int abc_list_divider_mtrl_alpha = 0x7f08005a;

    public static int abc_list_focused_holo = 0x7f08005b;

    public static int abc_list_longpressed_holo = 0x7f08005c;

    public static int abc_list_pressed_holo_dark = 0x7f08005d;

    public static int abc_list_pressed_holo_light = 0x7f08005e;

    public static int abc_list_selector_background_transition_holo_dark = 0x7f08005f;

    public static int abc_list_selector_background_transition_holo_light = 0x7f080060;

    public static int abc_list_selector_disabled_holo_dark = 0x7f080061;

    public static int abc_list_selector_disabled_holo_light = 0x7f080062;

    public static int abc_list_selector_holo_dark = 0x7f080063;

    public static int abc_list_selector_holo_light = 0x7f080064;

    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f080065;

    public static int abc_popup_background_mtrl_mult = 0x7f080066;

    public static int abc_ratingbar_indicator_material = 0x7f080067;

    public static int abc_ratingbar_material = 0x7f080068;

    public static int abc_ratingbar_small_material = 0x7f080069;

    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f08006a;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08006b;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08006c;

    public static int abc_scrubber_primary_mtrl_alpha = 0x7f08006d;

    public static int abc_scrubber_track_mtrl_alpha = 0x7f08006e;

    public static int abc_seekbar_thumb_material = 0x7f08006f;

    public static int abc_seekbar_tick_mark_material = 0x7f080070;

    public static int abc_seekbar_track_material = 0x7f080071;

    public static int abc_spinner_mtrl_am_alpha = 0x7f080072;

    public static int abc_spinner_textfield_background_material = 0x7f080073;

    public static int abc_star_black_48dp = 0x7f080074;

    public static int abc_star_half_black_48dp = 0x7f080075;

    public static int abc_switch_thumb_material = 0x7f080076;

    public static int abc_switch_track_mtrl_alpha = 0x7f080077;

    public static int abc_tab_indicator_material = 0x7f080078;

    public static int abc_tab_indicator_mtrl_alpha = 0x7f080079;

    public static int abc_text_cursor_material = 0x7f08007a;

    public static int abc_text_select_handle_left_mtrl = 0x7f08007b;

    public static int abc_text_select_handle_middle_mtrl = 0x7f08007c;

    public static int abc_text_select_handle_right_mtrl = 0x7f08007d;

    public static int abc_textfield_activated_mtrl_alpha = 0x7f08007e;

    public static int abc_textfield_default_mtrl_alpha = 0x7f08007f;

    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f080080;

    public static int abc_textfield_search_default_mtrl_alpha = 0x7f080081;

    public static int abc_textfield_search_material = 0x7f080082;

    /**
     * Closes the first stretch at 0x83; the next field jumps to 0x1a1.
     */
    public static int abc_vector_test = 0x7f080083;

    /**
     * 0x1a1 minus 0x83 is 286, so 285 values between them are not declared here. As a worked case,
     * avd_hide_password is the 80th field yet sits 0x1a1 - 0x35 = 364 above the first value, which
     * is why index and value cannot be swapped for each other.
     */
    public static int avd_hide_password = 0x7f0801a1;

    public static int avd_show_password = 0x7f0801a2;

    /**
     * Skips 102 values after avd_show_password at 0x1a2; the four checkbox fields then run 0x209
     * to 0x20c.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f080209;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08020a;

    public static int btn_checkbox_unchecked_mtrl = 0x7f08020b;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f08020c;

    /**
     * 0x220 follows 0x20c, leaving 19 values undeclared; the four radio fields run 0x220 to 0x223.
     */
    public static int btn_radio_off_mtrl = 0x7f080220;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f080221;

    public static int btn_radio_on_mtrl = 0x7f080222;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7f080223;

    /**
     * Jumps by 0x40 from 0x223, skipping 63 values; the five design fields are contiguous, 0x263
     * to 0x267.
     */
    public static int design_fab_background = 0x7f080263;

    public static int design_ic_visibility = 0x7f080264;

    public static int design_ic_visibility_off = 0x7f080265;

    public static int design_password_eye = 0x7f080266;

    public static int design_snackbar_background = 0x7f080267;

    /**
     * 0x365 minus 0x267 is 254, so 253 values are absent here; the next field then skips four more
     * to reach 0x36a.
     */
    public static int ic_arrow_back_black_24 = 0x7f080365;

    public static int ic_call_answer = 0x7f08036a;

    public static int ic_call_answer_low = 0x7f08036b;

    public static int ic_call_answer_video = 0x7f08036c;

    public static int ic_call_answer_video_low = 0x7f08036d;

    public static int ic_call_decline = 0x7f08036e;

    public static int ic_call_decline_low = 0x7f08036f;

    public static int ic_clear_black_24 = 0x7f080370;

    public static int ic_clock_black_24dp = 0x7f080371;

    /**
     * Skips 22 values after ic_clock_black_24dp at 0x371.
     */
    public static int ic_keyboard_black_24dp = 0x7f080388;

    public static int ic_m3_chip_check = 0x7f08038b;

    public static int ic_m3_chip_checked_circle = 0x7f08038c;

    public static int ic_m3_chip_close = 0x7f08038d;

    /**
     * After ic_m3_chip_close at 0x38d two values are skipped, the same step seen between
     * ic_keyboard_black_24dp at 0x388 and ic_m3_chip_check at 0x38b.
     */
    public static int ic_mtrl_checked_circle = 0x7f080390;

    public static int ic_mtrl_chip_checked_black = 0x7f080391;

    public static int ic_mtrl_chip_checked_circle = 0x7f080392;

    public static int ic_mtrl_chip_close_circle = 0x7f080393;

    /**
     * Skips 22 values after 0x393, and indeterminate_static then skips 58 more to reach 0x3e5.
     */
    public static int ic_search_black_24 = 0x7f0803aa;

    public static int indeterminate_static = 0x7f0803e5;

    /**
     * Skips 24 values after 0x3e5; the eleven m3 fields run 0x3fe to 0x408 without holes.
     */
    public static int m3_avd_hide_password = 0x7f0803fe;

    public static int m3_avd_show_password = 0x7f0803ff;

    public static int m3_bottom_sheet_drag_handle = 0x7f080400;

    public static int m3_password_eye = 0x7f080401;

    public static int m3_popupmenu_background_overlay = 0x7f080402;

    public static int m3_radiobutton_ripple = 0x7f080403;

    public static int m3_selection_control_ripple = 0x7f080404;

    public static int m3_tabs_background = 0x7f080405;

    public static int m3_tabs_line_indicator = 0x7f080406;

    public static int m3_tabs_rounded_line_indicator = 0x7f080407;

    public static int m3_tabs_transparent_background = 0x7f080408;

    /**
     * Skips nine values after 0x408; the ten material fields run 0x412 to 0x41b.
     */
    public static int material_cursor_drawable = 0x7f080412;

    public static int material_ic_calendar_black_24dp = 0x7f080413;

    public static int material_ic_clear_black_24dp = 0x7f080414;

    public static int material_ic_edit_black_24dp = 0x7f080415;

    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f080416;

    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f080417;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080418;

    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f080419;

    public static int material_ic_menu_arrow_down_black_24dp = 0x7f08041a;

    public static int material_ic_menu_arrow_up_black_24dp = 0x7f08041b;

    /**
     * Skips 46 values after 0x41b and starts the longest unbroken stretch: 38 fields from 0x44a
     * through navigation_empty_icon at 0x46f, with the checkbox entries at 0x44b to 0x454 and the
     * switch thumb entries at 0x462 to 0x46b inside it.
     */
    public static int mtrl_bottomsheet_drag_handle = 0x7f08044a;

    public static int mtrl_checkbox_button = 0x7f08044b;

    public static int mtrl_checkbox_button_checked_unchecked = 0x7f08044c;

    public static int mtrl_checkbox_button_icon = 0x7f08044d;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08044e;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08044f;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f080450;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f080451;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 0x7f080452;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080453;

    public static int mtrl_checkbox_button_unchecked_checked = 0x7f080454;

    public static int mtrl_dialog_background = 0x7f080455;

    public static int mtrl_dropdown_arrow = 0x7f080456;

    public static int mtrl_ic_arrow_drop_down = 0x7f080457;

    public static int mtrl_ic_arrow_drop_up = 0x7f080458;

    public static int mtrl_ic_cancel = 0x7f080459;

    public static int mtrl_ic_check_mark = 0x7f08045a;

    public static int mtrl_ic_checkbox_checked = 0x7f08045b;

    public static int mtrl_ic_checkbox_unchecked = 0x7f08045c;

    public static int mtrl_ic_error = 0x7f08045d;

    public static int mtrl_ic_indeterminate = 0x7f08045e;

    public static int mtrl_navigation_bar_item_background = 0x7f08045f;

    public static int mtrl_popupmenu_background = 0x7f080460;

    public static int mtrl_popupmenu_background_overlay = 0x7f080461;

    public static int mtrl_switch_thumb = 0x7f080462;

    public static int mtrl_switch_thumb_checked = 0x7f080463;

    public static int mtrl_switch_thumb_checked_pressed = 0x7f080464;

    public static int mtrl_switch_thumb_checked_unchecked = 0x7f080465;

    public static int mtrl_switch_thumb_pressed = 0x7f080466;

    public static int mtrl_switch_thumb_pressed_checked = 0x7f080467;

    public static int mtrl_switch_thumb_pressed_unchecked = 0x7f080468;

    public static int mtrl_switch_thumb_unchecked = 0x7f080469;

    public static int mtrl_switch_thumb_unchecked_checked = 0x7f08046a;

    public static int mtrl_switch_thumb_unchecked_pressed = 0x7f08046b;

    public static int mtrl_switch_track = 0x7f08046c;

    public static int mtrl_switch_track_decoration = 0x7f08046d;

    public static int mtrl_tabs_default_indicator = 0x7f08046e;

    public static int navigation_empty_icon = 0x7f08046f;

    /**
     * Skips four values after 0x46f; the 13 fields from here through
     * notify_panel_notification_icon_bg are contiguous, 0x474 to 0x480.
     */
    public static int notification_action_background = 0x7f080474;

    public static int notification_bg = 0x7f080475;

    public static int notification_bg_low = 0x7f080476;

    public static int notification_bg_low_normal = 0x7f080477;

    public static int notification_bg_low_pressed = 0x7f080478;

    public static int notification_bg_normal = 0x7f080479;

    public static int notification_bg_normal_pressed = 0x7f08047a;

    public static int notification_icon_background = 0x7f08047b;

    public static int notification_oversize_large_icon_bg = 0x7f08047c;

    public static int notification_template_icon_bg = 0x7f08047d;

    public static int notification_template_icon_low_bg = 0x7f08047e;

    public static int notification_tile_bg = 0x7f08047f;

    public static int notify_panel_notification_icon_bg = 0x7f080480;

    /**
     * The largest gap in the class: 0x635 minus 0x480 is 437, so 436 values are not declared here.
     */
    public static int test_level_drawable = 0x7f080635;

    /**
     * Skips the single value 0x636 after test_level_drawable.
     */
    public static int tooltip_frame_dark = 0x7f080637;

    /**
     * Holds the highest value, 0x638; a field appended after it needs a larger value to keep
     * declaration order ascending, and any new value must differ from every one above to keep them
     * distinct.
     */
    public static int tooltip_frame_light = 0x7f080638;
}
