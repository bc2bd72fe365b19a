/*
 * Unchecked exception with only a no-argument constructor, so it carries no message.
 */
package runtime.util;

public final class InternalException extends RuntimeException {
}
