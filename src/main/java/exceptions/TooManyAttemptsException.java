/*
 * Final exception whose message includes the attempt count given to its constructor.
 */
package exceptions;

public final class TooManyAttemptsException extends BaseException {
    public TooManyAttemptsException(int count) {
        super("Tried too much, count is " + count);
    }
}
