/*
 * Holds two mutable static int ids: a toolbar title text style and a theme.
 */
package app.resources;

public abstract class StyleResources {


	public static int Toolbar_TitleText =0x7f15037d;

	public static int BackgroundRemoverTheme =0x7f15001d;
}
