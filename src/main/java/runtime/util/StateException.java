/*
 * Final unchecked exception that stores the caller's reason as its message.
 */
package runtime.util;

public final class StateException extends RuntimeException {
    public StateException(String reason) {
        super(reason);
    }
}
