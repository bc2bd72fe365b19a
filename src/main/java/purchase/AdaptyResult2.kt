package purchase

/**
 * The outcome of a subscription SDK request, as the paywall layer passes it on.
 */
sealed class AdaptyResult2 {
    /**
     * The value is untyped, so callers cast it to what their request returns.
     */
    data class Success(val value: Any) : AdaptyResult2()

    /**
     * Any of the three fields may be null.
     */
    data class Failure(val message: String?, val errorCode: String?, val cause: Throwable?) : AdaptyResult2()
}

/**
 * A user profile as the paywall layer needs it: whether the premium access level is active, and
 * the customer id.
 */
data class AdaptyResultWrapper(val isPremium: Boolean, val customerUserId: String?)
