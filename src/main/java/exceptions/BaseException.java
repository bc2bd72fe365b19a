package exceptions;

/**
 * Base of the ad library's own exceptions.
 */
public class BaseException extends RuntimeException {
    /**
     * Unchecked, so callers need not declare or catch it.
     */
    public BaseException(String message) {
        super(message);
    }
}
