/*
 * Enumerates four rotation constants. allRotations builds a new array of them, in declaration
 * order, on each call.
 */
package app.gl;

public enum Rotation {
    NORMAL,
    ROTATION_90,
    ROTATION_180,
    ROTATION_270;
    
    public static Rotation[] allRotations() {
        return new Rotation[]{NORMAL, ROTATION_90, ROTATION_180, ROTATION_270};
    }
}
