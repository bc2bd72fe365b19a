/*
 * Holds one named integer value as a public static, reassignable field.
 */
package app.camera;

public abstract class StyleRes {

    public static int ThemeHdCamera = 2132083466;

}
