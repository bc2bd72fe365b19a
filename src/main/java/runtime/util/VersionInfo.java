/*
 * Each call to current builds a new kotlin.KotlinVersion from three fixed numbers.
 */
package runtime.util;

public final class VersionInfo {
    public static final VersionInfo instance = new VersionInfo();

    public static final kotlin.KotlinVersion current() {
        return new kotlin.KotlinVersion(2, 1, 21);
    }
}
