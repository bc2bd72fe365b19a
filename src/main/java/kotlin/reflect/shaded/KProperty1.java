/*
 * Property read from a receiver through get, with a lookup of its delegate for that receiver, and
 * a getter that is both a property getter and a Function1.
 */
package kotlin.reflect.shaded;

import kotlin.jvm.functions.Function1;

public interface KProperty1<T, V> extends KProperty, Function1 {

    public interface KProperty1Getter extends KProperty.KPropertyGetter, Function1 {
    }

    Object get(Object receiver);

    Object getDelegate(Object receiver);

    KProperty1.KProperty1Getter getGetter();


}
