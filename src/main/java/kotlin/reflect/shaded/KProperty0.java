/*
 * Property read without a receiver through get(), and also usable as a Function0.
 */
package kotlin.reflect.shaded;

import kotlin.jvm.functions.Function0;

public interface KProperty0<V> extends KProperty, Function0 {
    Object get();
}
