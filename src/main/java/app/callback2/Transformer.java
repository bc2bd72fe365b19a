/*
 * Callback pair: consume receives a value and transform returns one, each per Kotlin property of
 * an owner.
 */
package app.callback2;

import kotlin.reflect.KProperty;

public interface Transformer extends BaseCallback {
    void consume(Object thisRef, KProperty<?> property, Object value);

    Object transform(Object thisRef, KProperty<?> property);
}
