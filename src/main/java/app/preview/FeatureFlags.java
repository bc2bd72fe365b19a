/*
 * Holds one static switch whose isEnabled check returns true unconditionally.
 */
package app.preview;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
