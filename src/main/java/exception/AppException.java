/*
 * Checked exception with a message and an optional cause, which must be an Exception, not any
 * Throwable.
 */
package exception;

public class AppException extends Exception {

    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Exception e) {
        super(message, e);
    }
}
