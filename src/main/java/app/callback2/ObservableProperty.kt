package app.callback2

import kotlin.reflect.KProperty

/**
 * Will observe the changes to the property value, before the change is applied and after.
 */
abstract class ObservableProperty(private var value: Any?) : Transformer {
    override fun transform(thisRef: Any?, property: KProperty<*>): Any? = value

    open fun beforeChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) = true

    /**
     * with(value) captures the old value as this before reassignment. If beforeChange returns
     * false, the value is kept and afterChange is not called.
     */
    override fun consume(thisRef: Any?, property: KProperty<*>, newValue: Any?) = with(value) {
        if (!beforeChange(property, this, newValue)) return@with

        value = newValue
        afterChange(property, this, newValue)
    }

    override fun toString(): String = "ObservableProperty(value=$value)"

    abstract fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?)
}
