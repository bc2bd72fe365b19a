/*
 * NullPointerException subtype, open to subclassing, that passes its message unchanged to the
 * parent.
 */
package runtime.util;

public class NullValueException extends NullPointerException {
    public NullValueException(String s) {
        super(s);
    }
}
