package analytics.event

/**
 * Metadata associated with an analytics event
 */
data class EventMetadata(
    val sessionId: String,
    val timestamp: Long,
    val additionalCustomKeys: Map<String, Any> = emptyMap()
)
