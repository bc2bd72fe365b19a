/*
 * Shared unit instance whose toString returns the text kotlin.Unit.
 */
package runtime.util;

public final class UnitValue {
    public static final UnitValue instance = new UnitValue();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
