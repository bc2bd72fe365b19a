package app.rewardads

/**
 * Where a rewarded ad stands for the screen that waits on it.
 */
sealed class RewardStatus {
    /** Still loading. */
    object Loading : RewardStatus()

    /** Loaded and ready to be watched. */
    object Loaded : RewardStatus()

    /** Failed for good (too many attempts, or the network answered 500/501). */
    object NotAvailable : RewardStatus()

    /** Failed; another try may work. */
    object Error : RewardStatus()
}
