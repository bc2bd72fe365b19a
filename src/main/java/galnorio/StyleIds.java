package galnorio;

/**
 * Style resource ids for the module theme and its variants, stored in public, non-final static int
 * fields. Variants carry two numeric suffixes after the theme name, and the later entries cover
 * bottom sheet and loading dialog styles.
 */
public abstract class StyleIds {
    public static int GalnoRioModuleTheme = 2132083084;
    /**
     * Variants named by two numbers after the theme name.
     */
    public static int GalnoRioModuleTheme_400_16 = 2132083085;
    public static int GalnoRioModuleTheme_500_14 = 2132083086;
    public static int GalnoRioModuleTheme_500_16 = 2132083087;
    public static int GalnoRioModuleTheme_600_16 = 2132083088;
    public static int GalnoRioModuleTheme_600_24 = 2132083089;
    public static int GalnoRioModuleTheme_700_13 = 2132083090;
    public static int GalnoRioModuleTheme_700_16 = 2132083091;
    public static int GalnoRioModuleTheme_700_20 = 2132083092;
    /**
     * Styles for the bottom sheet dialog and its sheet.
     */
    public static int GalnoRioModuleTheme_BottomSheetDialogStyle = 2132083093;
    public static int GalnoRioModuleTheme_BottomSheetStyle = 2132083094;
    /**
     * Loading dialog style and its X variant.
     */
    public static int GalnoRioModuleTheme_DialogLoading = 2132083095;
    public static int GalnoRioModuleTheme_DialogLoading_X = 2132083096;
}
