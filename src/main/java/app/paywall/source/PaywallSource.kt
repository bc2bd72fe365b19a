package app.paywall.source

/** Where PaywallLoader reads the user's generation limit from (the AI aging daily limit). */
interface PaywallSource {
    /**
     * A failure is carried in the Result, so callers check it before reading limit.
     */
    suspend fun load(): Result<Paywall>
}

/** The user's limit: generations left, and when the current allowance began (epoch ms, or null). */
data class Paywall(val limit: Limit) {
    data class Limit(val remaining: Int, val expiredAt: Long?)
}
