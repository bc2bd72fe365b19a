/*
 * Lazily creates and caches the binding, null included, on first getBinding; equalsBinder is true
 * when compareLayout returns zero.
 */
package ads

import adconfig.SizeInfo

abstract class AdBinderBase<T>(val binder : SizeInfo)  {
    private val lazyValue = lazy<T?> {
        createValue(binder)
    }
    fun getBinding() = lazyValue.value
    protected abstract fun createValue(info: SizeInfo): T?
    fun equalsBinder(other: SizeInfo) : Boolean {
        return binder.compareLayout(other) == 0
    }
}
