/*
 * Contract for a value holder that reports whether its value is ready.
 */
package runtime.util;

public interface Lazy {
    public abstract Object getValue();

    boolean isInitialized();
}
