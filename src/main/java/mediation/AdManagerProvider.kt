package mediation

import ads.mediation.AdManager
import com.library.libraryapplovin.AppLovinAdFactory

/**
 * The one ad network factory of the process. The app mediates through AppLovin MAX:
 * AppLovinAdFactory is the ads.mediation.AdManager the splash, the consent flow and the ad caches
 * work with (AdMostAdFactory belongs to the older factory.AdFactory family and is not one).
 */
object AdManagerProvider {
    /**
     * Created lazily on first use, once per process. get() and getInstance() always return this
     * same instance.
     */
    private val factory: AdManager by lazy { AppLovinAdFactory() }

    fun get(): AdManager = factory

    fun getInstance(): AdManager = factory
}
