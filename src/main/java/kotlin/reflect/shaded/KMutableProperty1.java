/*
 * Marker type joining KProperty1 and KProperty; it declares no members of its own.
 */
package kotlin.reflect.shaded;

public interface KMutableProperty1<T, V> extends KProperty1<T, V>, KProperty {
}
