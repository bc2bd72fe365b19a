/*
 * Holds a single mutable static int id for the crop image menu.
 */
package app.resources;

public abstract class MenuResources {


	public static int background_remover_crop_image_menu =0x7f0f0000;
}
