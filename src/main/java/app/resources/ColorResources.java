/*
 * Maps color names to mutable static int ids, and holds nothing else; being abstract, the class
 * cannot be instantiated directly. None of the fields is final, so the compiler does not copy the
 * values into callers. Every read fetches the field at run time, and an assignment anywhere
 * changes what all later readers get.
 */
package app.resources;

public abstract class ColorResources {



	public static int background_remover_colorPrimary =0x7f06004f;
	public static int background_remover_md_red =0x7f060055;
	/**
	 * temp is the one field without the background_remover_ prefix, and its value lies outside the
	 * span the rest use: the other 22 fill 0x7f06004a through 0x7f06005f, each exactly once.
	 */
	public static int temp =0x7f0603eb;
	public static int background_remover_red_color_picker =0x7f060057;
	public static int background_remover_sky_blue_color_picker =0x7f06005a;
	public static int background_remover_violet_color_picker =0x7f06005c;
	public static int background_remover_yellow_green_color_picker =0x7f06005f;
	public static int background_remover_yellow_color_picker =0x7f06005e;
	public static int background_remover_blue_color_picker =0x7f06004b;
	public static int background_remover_red_orange_color_picker =0x7f060058;
	public static int background_remover_orange_color_picker =0x7f060056;
	public static int background_remover_brown_color_picker =0x7f06004c;
	public static int background_remover_green_color_picker =0x7f060051;
	public static int background_remover_tool_bg =0x7f06005b;
	public static int background_remover_semi_black_transparent =0x7f060059;
	public static int background_remover_colorPrimaryDark =0x7f060050;
	public static int background_remover_colorAccent =0x7f06004d;
	public static int background_remover_colorButtonGreyBg =0x7f06004e;
	public static int background_remover_white =0x7f06005d;
	public static int background_remover_black =0x7f06004a;
	public static int background_remover_md_grey_white =0x7f060054;
	public static int background_remover_md_grey_600_dark =0x7f060053;
	public static int background_remover_md_green_dark =0x7f060052;
}
