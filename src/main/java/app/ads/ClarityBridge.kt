/*
 * Loads a class by name through this object's class loader, creates it with its no-argument
 * constructor and calls setAdjustAdId with the id by reflection; any failure is printed and
 * swallowed.
 */
package app.ads

object ClarityBridge {

    fun getLoader(): ClassLoader? {
        return ClarityBridge::class.java.classLoader
    }
    fun forwardAdjustAdId(adId: String) {
        try {
            // Lazy loading qua reflection
            val clazz = getLoader()?.loadClass("com.library.ads.libraryclarity.ClarityManager")
            val constructor = clazz?.getDeclaredConstructor()
            val instance = constructor?.newInstance()
            val method = instance?.javaClass?.getDeclaredMethod("setAdjustAdId", String::class.java)
            method?.invoke(instance, adId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
