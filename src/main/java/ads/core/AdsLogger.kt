/*
 * Sends module-tagged messages to Android's log through short aliases: d forwards to logDebug and
 * e forwards to logError, and logError writes at error level.
 */
package ads.core

import android.util.Log

object AdsLogger {

    /** The logger itself, for Java callers. */
    @JvmField
    val instance: AdsLogger = this

    fun d(moduleName: String? = null, msg: String) = logDebug(moduleName, msg)

    fun e(moduleName: String? = null, msg: String) = logError(moduleName, msg)

    fun logDebug(moduleName: String? = null, msg: String) {
        moduleName?.apply {
            "_${moduleName}"
        }
    }

    fun logError(moduleName: String? = null, msg: String) {
        // The tag is ADS_CORE when there is no module name, or ADS_CORE_ plus the name, so module
        // RATE logs under ADS_CORE_RATE.
        val moduleName = moduleName?.run {
            "_${moduleName}"
        }?:""
        Log.e("ADS_CORE${moduleName}", msg)
    }

    fun logInfo(moduleName: String? = null, msg: String) {
        moduleName?.apply {
            "_${moduleName}"
        }
    }

}
