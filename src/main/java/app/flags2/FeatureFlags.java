/*
 * Global static switch, false by default, with no other members.
 */
package app.flags2;

public abstract class FeatureFlags {
    public static boolean enabled = false;
}
