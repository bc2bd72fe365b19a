/*
 * Holds the module theme and four heading style values read from R.style, in reassignable static
 * fields.
 */
package app.weldarex.res;

public abstract class StyleIds {
    public static int photo_animate_module_WeldaRexTheme = R.style.photo_animate_module_WeldaRexTheme;

    public static int H1 = R.style.H1;
    public static int H2 = R.style.H2;
    public static int H3 = R.style.H3;
    public static int H4 = R.style.H4;
}
