/*
 * Builds four empty ThreadLocal slots at class load, while isEnabled always returns the constant
 * false.
 */
package timing;

public abstract class ThreadLocalCache {
    public static final boolean enabled = false;
    public static final ThreadLocal locals[];

    public static final boolean isEnabled() {
        return enabled;
    }

    static {
        locals = new ThreadLocal[4];
        for (int i = 0; i < 4; i++) {
            locals[i] = new ThreadLocal<>();
        }
    }
}
