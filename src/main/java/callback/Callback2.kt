package callback

/**
 * The callback an ad network's load reports the loaded ad (or ad view) to.
 */
typealias Callback2 = (Any) -> Unit
