/*
 * Declares a contract for starting a session from its details, reporting whether one is active,
 * and returning a Feature value.
 */
package session

interface SessionTracker {
    fun startSession(details: SessionDetails)

    fun isActive(): Boolean

    fun getFeature(): Feature

    data class SessionDetails (
        val sessionId: String
    )

    enum class Feature {
        CRASHLYTICS, PERFORMANCE, MATT_SAYS_HI
    }
}
