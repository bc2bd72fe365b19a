package purchase

/**
 * A Google Play purchase as the ad networks and attribution receive it: the purchase's original
 * JSON and signature, the price and its currency code.
 */
data class IapData(
    val originalJson: String,
    val signature: String,
    val price: Double,
    val currency: String
)
