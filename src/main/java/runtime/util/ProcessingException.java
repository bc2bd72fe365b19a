/*
 * Non-final unchecked exception with only a no-argument constructor and no message.
 */
package runtime.util;

public class ProcessingException extends RuntimeException {
}
