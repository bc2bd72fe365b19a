/*
 * Exposes a single shared Empty object, created when the class initializes.
 */
package runtime.util;

public final class Empty {
    public static final Empty instance = new Empty();
}
