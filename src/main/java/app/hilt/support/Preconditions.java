/*
 * Null and state checks that throw NullPointerException or IllegalStateException when a condition
 * fails.
 */
package app.hilt.support;

public abstract class Preconditions {
    public static <T> T requireNonNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T requireNonNullMessage(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * String.format runs only when the check fails, so a passing check never formats; a message
     * with stray specifiers throws only on failure.
     */
    public static void checkState(boolean isEnabled, String message, Object... args) {
        if (!isEnabled) {
            throw new IllegalStateException(String.format(message, args));
        }
    }
}
