/*
 * Implements Lazy with a value fixed at construction, so isInitialized is always true, and
 * toString prints the value, or "null" when the value is null.
 */
package runtime.util;

import java.io.Serializable;

public final class ValueHolder implements Lazy, Serializable {
    public final Object _value;

    public ValueHolder(Object value) {
        this._value = value;
    }

    @Override
    public Object getValue() {
        return _value;
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
