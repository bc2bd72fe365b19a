/*
 * Picks a paywall adapter for a single shared instance and routes subscription work to it, gated
 * by the remote-config flag subscribe_enable. getOrCreate tries two optional adapter classes by
 * name, in order, and otherwise uses a NoOpSubscribeAdapter. initAdapter passes the remote API key
 * to the adapter and sets isInitialized, and loadUserInfo runs that init the first time before
 * asking the adapter for user info. resolvePlacement maps a placement id to a remote-config string
 * and caches it through the adapter.
 */
package app.paywall

import android.content.Context
import app.ads.RemoteConfigManager
import app.callback.Callback2
import com.helper.ads.library.core.utils.CoreSharedPreferences

/**
 * Manager class for handling subscription functionality
 */
class SubscribeManager private constructor(val adapter: PaywallController) {
    var enableTrackingFirebase = false

    private var isInitialized = false

    /**
     * onCompleted gets null when nothing is cached (a null id, the flag off, or a blank remote
     * value); otherwise the adapter reports completion.
     */
    fun resolvePlacement(id: String?, onCompleted: (Throwable?) -> Unit = { }) {
        if (id == null) {
            onCompleted(null)
            return
        }
        if (RemoteConfigManager.getBoolean("subscribe_enable")) {
            val placement = RemoteConfigManager.getString(id)
            if (!placement.isBlank()) {
                adapter.cachePlacement(placement, onCompleted)
            } else {
                onCompleted(null)
            }
        } else {
            onCompleted(null)
        }
    }

    fun loadUserInfo(context: Context, onResult: Callback2? = null) {
        if (!RemoteConfigManager.getBoolean("subscribe_enable")) return
        // The init runs only the first time; after that, isInitialized skips it.
        if (!isInitialized) {
            initAdapter(context)
        }
        CoreSharedPreferences.tryInit(context)
        adapter.getUserInfo(context) { r -> onResult?.invoke(r) }
    }

    fun initAdapter(context: Context) {
        if (!RemoteConfigManager.getBoolean("subscribe_enable")) return
        adapter.init(context, RemoteConfigManager.getString("subscribe_api_key"))
        isInitialized = true
    }

    /**
     * Creates and holds the single SubscribeManager instance
     */
    companion object Factory {
        private var instance: SubscribeManager? = null

        /**
         * Get or create a SubscribeManager instance with the appropriate adapter
         * @return SubscribeManager instance
         */
        @Synchronized
        fun getOrCreate(): SubscribeManager {
            if (instance != null) return instance!!
            // Subscription adapters are optional modules, looked up by class name
            val subsV2Class = try {
                Factory::class.java.classLoader
                    ?.loadClass("com.library.subscribeadaptyv3.AdaptySubscribe")
                    ?.getConstructor()
                    ?.newInstance() as? PaywallController
            } catch (ex: Exception) {
                null
            }
            val subsPromoClass = try {
                Factory::class.java.classLoader
                    ?.loadClass("com.library.ads.subsadaptypromo.AdaptySubscribe")
                    ?.getConstructor()
                    ?.newInstance() as? PaywallController
            } catch (ex: Exception) {
                null
            }
            instance = try {
                when {
                    subsV2Class != null -> SubscribeManager(subsV2Class)
                    subsPromoClass != null -> SubscribeManager(subsPromoClass)
                    else -> SubscribeManager(NoOpSubscribeAdapter())
                }
            } catch (ex: Exception) {
                SubscribeManager(NoOpSubscribeAdapter())
            }
            return instance!!
        }
    }

    /**
     * Attribution calls pass through unchanged, and the no-op adapter ignores them.
     */
    fun forwardAdjustAdid(adid: String?) {
        adapter.onAdjustAdid(adid)
    }

    fun forwardAdjustAttribution(attrs: Any) {
        adapter.onAdjustAttributionChanged(attrs)
    }
}
