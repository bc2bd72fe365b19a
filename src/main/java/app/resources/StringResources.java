/*
 * Maps text names to mutable static int ids; only the id is stored here, not the text. The 30
 * fields fill 0x7f1400ba through 0x7f1400d7, each value exactly once, though the listing follows
 * no value order.
 */
package app.resources;

public abstract class StringResources {


	public static int background_remover_img_save =0x7f1400c6;
	public static int background_remover_back =0x7f1400ba;

	public static int background_remover_pick_image_camera =0x7f1400c8;
	public static int background_remover_library =0x7f1400c7;
	public static int background_remover_str_circle =0x7f1400d1;
	public static int background_remover_pick_image_gallery =0x7f1400ca;
	/**
	 * str_save (0x7f1400d6) and img_save (0x7f1400c6) are distinct ids, as are str_back
	 * (0x7f1400d0) and back (0x7f1400ba). Picking by a near-identical name can fetch the wrong
	 * text.
	 */
	public static int background_remover_str_save =0x7f1400d6;
	public static int background_remover_str_rect =0x7f1400d5;
	public static int background_remover_str_back =0x7f1400d0;
	public static int background_remover_str_share_app =0x7f1400d7;
	public static int background_remover_str_auto =0x7f1400cf;
	public static int background_remover_gallery =0x7f1400bf;
	public static int background_remover_camera =0x7f1400bc;
	public static int background_remover_home =0x7f1400c0;
	public static int background_remover_background_remover =0x7f1400bb;
	public static int background_remover_str_manual =0x7f1400d3;
	public static int background_remover_str_info_selection =0x7f1400d2;
	public static int background_remover_pick_image_chooser_title =0x7f1400c9;
	public static int background_remover_share =0x7f1400cc;

	public static int background_remover_crop_image_menu_crop =0x7f1400be;
	public static int background_remover_please_wait =0x7f1400cb;
	/**
	 * These ic_ names echo ids in IdResources but hold string ids. For example,
	 * background_remover_ic_flip_24_horizontally is 0x7f1400c2, while
	 * IdResources.ic_flip_24_horizontally is 0x7f0a02e0.
	 */
	public static int background_remover_ic_flip_24_horizontally =0x7f1400c2;
	public static int background_remover_share_no_uri =0x7f1400cd;
	public static int background_remover_ic_rotate_left_24 =0x7f1400c4;
	public static int background_remover_ic_rotate_right_24 =0x7f1400c5;
	public static int background_remover_ic_flip_24_vertically =0x7f1400c3;
	public static int background_remover_couldn_t_crop_image =0x7f1400bd;
	public static int background_remover_ic_flip_24 =0x7f1400c1;
	public static int background_remover_short_video =0x7f1400ce;
	public static int background_remover_str_open_camera =0x7f1400d4;
}
