package ads.core

import android.util.Log

object AdsLogger {

    fun logDebug(moduleName: String? = null, msg: String) {
        moduleName?.apply {
            "_${moduleName}"
        }
    }

    fun logError(moduleName: String? = null, msg: String) {
        // A null module name gives the tag ADS_CORE, and "net" gives ADS_CORE_net.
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
