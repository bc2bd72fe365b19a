package app.rewardads

/**
 * Which ad unlocks a feature: a rewarded ad or an interstitial.
 */
enum class AdType {
    /**
     * There are two kinds only, so a when expression over AdType must cover both.
     */
    REWARDED,
    INTERS
}
