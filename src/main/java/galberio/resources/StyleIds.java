/*
 * Holds mutable static int style identifiers; the three GalbeRioModuleTheme values are
 * consecutive, and H1 to H5 resume five higher, at 2132083058.
 */
package galberio.resources;

public abstract class StyleIds {
    public static int GalbeRioModuleTheme = 2132083051;
    public static int GalbeRioModuleTheme_Shape = 2132083052;
    public static int GalbeRioModuleTheme_Shape_10 = 2132083053;
    public static int H1 = 2132083058;
    public static int H2 = 2132083059;
    public static int H3 = 2132083060;
    public static int H4 = 2132083061;
    public static int H5 = 2132083062;
}
