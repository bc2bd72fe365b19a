/*
 * Maps drawable names to mutable static int ids, grouped by name prefix: the background_remover_
 * entries, two bg_btn_ entries, then bg_changer_ entries by category and number. In the order
 * listed, values rise as the names rise in character order. The values also skip some numbers, so
 * no id can be worked out from a neighbour's; each must be read from its own field.
 */
package app.resources;

public abstract class DrawableResources {
    /**
     * The first gap comes early: background_remover_bg_btn_tab_active is 0x7f0801a7 and the next
     * field, bg_test_btn, jumps to 0x7f0801ac.
     */
    public static int background_remover_back_bg = 0x7f0801a5;
    public static int background_remover_bg_btn_tab = 0x7f0801a6;
    public static int background_remover_bg_btn_tab_active = 0x7f0801a7;
    public static int background_remover_bg_test_btn = 0x7f0801ac;
    public static int background_remover_btn_home = 0x7f0801ae;
    public static int background_remover_btn_share = 0x7f0801af;
    public static int background_remover_empty_background = 0x7f0801b0;
    public static int background_remover_ic_arrow_back_24 = 0x7f0801b1;
    public static int background_remover_ic_back = 0x7f0801b2;
    /**
     * The four crop icons take consecutive values, 0x7f0801b3 through 0x7f0801b6, in name order.
     */
    public static int background_remover_ic_crop_1 = 0x7f0801b3;
    public static int background_remover_ic_crop_2 = 0x7f0801b4;
    public static int background_remover_ic_crop_3 = 0x7f0801b5;
    public static int background_remover_ic_crop_4 = 0x7f0801b6;
    public static int background_remover_ic_flip_24 = 0x7f0801b7;
    public static int background_remover_ic_home = 0x7f0801b8;
    public static int background_remover_ic_launcher_background = 0x7f0801b9;
    /**
     * ic_launcher_background is 0x7f0801b9 and ic_rotate_left_24 is 0x7f0801bb, so 0x7f0801ba
     * belongs to no field here.
     */
    public static int background_remover_ic_rotate_left_24 = 0x7f0801bb;
    public static int background_remover_ic_rotate_right_24 = 0x7f0801bc;
    /**
     * ic_saivng (0x7f0801bd) and ic_save (0x7f0801be) are separate drawables, so the spelling
     * picks which one a caller gets.
     */
    public static int background_remover_ic_saivng = 0x7f0801bd;
    public static int background_remover_ic_save = 0x7f0801be;
    public static int background_remover_ic_save_2 = 0x7f0801bf;
    public static int background_remover_ic_share = 0x7f0801c0;
    public static int background_remover_ic_tab_camera = 0x7f0801c1;
    public static int background_remover_ic_tab_gallery = 0x7f0801c2;
    public static int background_remover_ic_tab_library_active = 0x7f0801c3;
    public static int background_remover_ic_top_active = 0x7f0801c4;
    public static int background_remover_img_camera = 0x7f0801c5;
    public static int background_remover_img_gallery = 0x7f0801c6;
    public static int background_remover_placeholder_loading = 0x7f0801c7;
    /**
     * bg_btn_tab (0x7f0801d2) is a different id from background_remover_bg_btn_tab (0x7f0801a6),
     * despite the shared suffix.
     */
    public static int bg_btn_active = 0x7f0801d0;
    public static int bg_btn_tab = 0x7f0801d2;
    public static int bg_changer_animal_1 = 0x7f0801d7;
    public static int bg_changer_animal_2 = 0x7f0801d8;
    public static int bg_changer_avatar_1 = 0x7f0801d9;
    /**
     * avatar_10 sits between avatar_1 and avatar_2 because names compare character by character,
     * giving 0x7f0801d9, 0x7f0801da, 0x7f0801db. A numbered name therefore cannot be mapped to an
     * offset from avatar_1.
     */
    public static int bg_changer_avatar_10 = 0x7f0801da;
    public static int bg_changer_avatar_2 = 0x7f0801db;
    public static int bg_changer_avatar_3 = 0x7f0801dc;
    public static int bg_changer_avatar_4 = 0x7f0801dd;
    public static int bg_changer_avatar_5 = 0x7f0801de;
    public static int bg_changer_avatar_6 = 0x7f0801df;
    public static int bg_changer_avatar_7 = 0x7f0801e0;
    public static int bg_changer_avatar_8 = 0x7f0801e1;
    public static int bg_changer_avatar_9 = 0x7f0801e2;
    public static int bg_changer_buildings_1 = 0x7f0801e3;
    public static int bg_changer_buildings_2 = 0x7f0801e4;
    public static int bg_changer_nature_1 = 0x7f0801e5;
    public static int bg_changer_nature_2 = 0x7f0801e6;
    public static int bg_changer_nature_3 = 0x7f0801e7;
    public static int bg_changer_nature_4 = 0x7f0801e8;
    public static int bg_changer_places_1 = 0x7f0801e9;
    public static int bg_changer_places_2 = 0x7f0801ea;
    public static int bg_changer_science_1 = 0x7f0801eb;
    public static int bg_changer_science_2 = 0x7f0801ec;
    public static int bg_changer_sports_1 = 0x7f0801ed;
    public static int bg_changer_sports_2 = 0x7f0801ee;
    public static int bg_changer_travel_1 = 0x7f0801ef;
    public static int bg_changer_travel_2 = 0x7f0801f0;
    public static int bg_changer_war_1 = 0x7f0801f1;
    public static int bg_changer_war_2 = 0x7f0801f2;
}
