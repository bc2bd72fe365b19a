package app.callback

/**
 * The callback a subscription request reports its result to.
 */
typealias Callback2 = (purchase.AdaptyResult2) -> Unit
