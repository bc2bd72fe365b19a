/*
 * Holds one theme resource id, set once by the static initializer.
 */
package app.aging.res;

public abstract class AgingThemes {
    public static int aging_AgingTheme;

    static {
        aging_AgingTheme = 2132083998;
    }
}
