package ads.mediation

/**
 * Maps a real ad unit id to the id to load in debuggable builds, per format.
 */
abstract class AdTestKeys {
    abstract fun getAppOpenTestId(realAdUnitId: String): String
    abstract fun getInterstitialTestId(realAdUnitId: String): String
    abstract fun getNativeTestId(realAdUnitId: String): String
    abstract fun getRewardedTestIt(realAdUnitId: String): String
}
