package adjust.events

import android.app.Application
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Log
import app.ads.ClarityBridge
import app.paywall.SubscribeManager as PaywallTracker
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import ads.core.AdsLogger

/**
 * Static lifecycle handler for Adjust SDK initialization.
 * Integrates CPM tracking with cumulative revenue monitoring.
 */
object AdjustSdkHelper {

    private lateinit var cumulativeCpmManager: RevenueTracker
    private var eventTracker: AdjustEventTracker? = null

    private fun trackCumulativeCpm(id: String, totalRevenue: Float) {
        AdsLogger.instance.logDebug("CUMULATIVE_CPM", "adjustId= $id, totalRevenue= $totalRevenue")
        trackAdjustEvent(id, totalRevenue.toDouble())
    }

    private fun trackRevenueEvent(event: String, revenue: Float) {
        Log.e("adjust_event", "event = $event, revenue = $revenue")
        trackAdjustEvent(event, revenue.toDouble())
    }

    private fun onAttributionChanged(attribution: AdjustAttribution) {
        PaywallTracker.getOrCreate().forwardAdjustAttribution(attribution)
    }

    private fun onAdidReceived(adid: String) {
        ClarityBridge.forwardAdjustAdId(adid)
        PaywallTracker.getOrCreate().forwardAdjustAdid(adid)
    }

    /**
     * Called when an ad impression occurs.
     * Converts CPM value to per-impression revenue and triggers corresponding events.
     *
     * @param cpmValue CPM in USD
     * @param event5dollarsRawDataToken Adjust token sent when the CPM is at least 5
     * @param event100dollarsRawDataToken Adjust token sent when the CPM is at least 100
     */
    fun onImpression(cpmValue: Double, event5dollarsRawDataToken: String?, event100dollarsRawDataToken: String?) {
        // For example, a 5.0 CPM becomes 0.005 revenue per impression.
        val revenuePerImpression = cpmValue / 1000  // Convert CPM to per-impression revenue

        // The thresholds apply to the CPM, but the revenue attached to the event is the
        // per-impression amount.
        if (event5dollarsRawDataToken != null && cpmValue >= 5) {
            trackAdjustEvent(event5dollarsRawDataToken, revenuePerImpression)
        }

        if (event100dollarsRawDataToken != null && cpmValue >= 100) {
            trackAdjustEvent(event100dollarsRawDataToken, revenuePerImpression)
        }

        // Track cumulative revenue and trigger any threshold-based events
        AdsLogger.instance.logDebug("CUMULATIVE_CPM", "on impression $revenuePerImpression")
        // The callback receives the tracker's running total, which is then reported as the event
        // revenue.
        cumulativeCpmManager.addRevenue(revenuePerImpression) { id, totalRevenue ->
            trackCumulativeCpm(id, totalRevenue)
        }
    }

    @Suppress("DEPRECATION")
    fun getFacebookAppId(application: Application): String? {
        val packageName = application.packageName
        val appInfo = application.packageManager.getApplicationInfo(
            packageName,
            PackageManager.GET_META_DATA
        )
        // This returns null when the manifest has no meta-data bundle or no key.
        // getApplicationInfo throws if the package cannot be found.
        return appInfo.metaData?.getString("com.facebook.sdk.ApplicationId")
    }

    /**
     * Initialize Adjust SDK and cumulative CPM tracking.
     *
     * @param application The app's Application instance
     * @param appToken Adjust app token
     * @param openAppEventToken Optional token for first app open event
     * @param mainActivity Main activity class whose creation triggers the home events
     */
    fun init(
        application: Application,
        appToken: String,
        openAppEventToken: String?,
        mainActivity: Class<*>,
    ) {
        // Initialize cumulative CPM manager
        cumulativeCpmManager = RevenueTracker(application)

        // Initialize event tracker with callback for custom events
        eventTracker = AdjustEventTracker(
            application = application,
            cpmManager = cumulativeCpmManager,
            mainActivity = mainActivity,
            callback = { token, revenue ->
                trackRevenueEvent(token, revenue)
            }
        )

        // Debuggable builds report to the sandbox environment so test traffic stays out of
        // production data.
        val environment = if ((application.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            AdjustConfig.ENVIRONMENT_SANDBOX
        } else {
            AdjustConfig.ENVIRONMENT_PRODUCTION
        }

        // The config must be fully set before initSdk, which reads it once at start-up.
        val config = AdjustConfig(application, appToken, environment).apply {
            setLogLevel(LogLevel.VERBOSE)
            getFacebookAppId(application)?.let { fbAppId -> setFbAppId(fbAppId) }
        }

        // Initialize Adjust SDK
        Adjust.initSdk(config)

        // Read attribution and device id
        Adjust.getAttribution { attribution ->
            onAttributionChanged(attribution)
        }
        Adjust.getAdid { adid ->
            onAdidReceived(adid)
        }

        // Send first app open event (only once)
        if (cumulativeCpmManager.isFirstOpen) {
            openAppEventToken?.let {
                Adjust.trackEvent(AdjustEvent(it))
            }
            // The flag is set even when no token is supplied, so a token added in a later launch
            // never fires for that install.
            cumulativeCpmManager.markFirstOpenSent()
        }
    }

    /**
     * Internal helper to track revenue events with Adjust.
     *
     * @param token Adjust event token
     * @param revenue Optional revenue amount (in USD)
     */
    private fun trackAdjustEvent(token: String, revenue: Double?) {
        val event = AdjustEvent(token)
        // A null revenue sends a plain event with no revenue attached.
        if (revenue != null) {
            event.setRevenue(revenue, "USD")
        }
        Adjust.trackEvent(event)
    }
}
