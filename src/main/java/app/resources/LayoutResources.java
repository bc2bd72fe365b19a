/*
 * Maps layout names to mutable static int ids; the eleven values cover 0x7f0d0067 through
 * 0x7f0d0071, each used exactly once.
 */
package app.resources;

public abstract class LayoutResources {


	public static int background_remover_progressbar =0x7f0d0070;
	public static int background_remover_crop_image_activity =0x7f0d006d;
	public static int background_remover_crop_image_view =0x7f0d006e;
	public static int background_remover_activity_selection =0x7f0d006c;
	public static int background_remover_activity_preview =0x7f0d006b;
	public static int background_remover_item =0x7f0d006f;
	public static int background_remover_activity_cropper =0x7f0d006a;
	public static int background_remover_save_dialog =0x7f0d0071;
	/**
	 * activity_crop_image and activity_crop_image2 are separate layouts, 0x7f0d0068 and
	 * 0x7f0d0069.
	 */
	public static int background_remover_activity_crop_image =0x7f0d0068;
	public static int background_remover_activity_crop_image2 =0x7f0d0069;
	public static int background_remover_activity_bg_removed =0x7f0d0067;
}
