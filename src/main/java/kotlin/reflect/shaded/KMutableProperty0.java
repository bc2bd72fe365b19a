/*
 * Marker type joining KProperty0 and KProperty; it declares no members of its own.
 */
package kotlin.reflect.shaded;

public interface KMutableProperty0<V> extends KProperty0<V>, KProperty {
}
