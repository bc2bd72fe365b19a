package mediation

/**
 * Whether the ad SDK may request ads, as the consent flow last reported it to the network
 * factory (ads.mediation.AdManager.canRequestAds). Open until consent says otherwise.
 */
object SdkGate {
    /**
     * Volatile so that a change made by the consent callback is seen at once on other threads.
     */
    @Volatile
    private var canRequestAds = true

    fun isEnabled(): Boolean = canRequestAds

    fun setEnabled(enabled: Boolean) {
        canRequestAds = enabled
    }
}
