/*
 * Feature switch whose isEnabled check always returns true, reading no configuration.
 */
package app.category2;

public abstract class FeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
