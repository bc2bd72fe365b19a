package ads

import adconfig.SizeInfo

internal abstract class AdBinderBase(val binder : SizeInfo)  {
    /**
     * Built once on first getBinding and reused; a null result is cached too.
     */
    private val lazyValue = lazy<Any?> {
        createValue(binder)
    }
    fun getBinding() = lazyValue.value
    protected abstract fun createValue(info: SizeInfo): Any?
    fun equalsBinder(other: SizeInfo) : Boolean {
        // Equality is by layout comparison only, not object identity.
        return binder.compareLayout(other) == 0
    }
}
