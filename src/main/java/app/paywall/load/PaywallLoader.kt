/*
 * Passes paywall fetching straight through to the PaywallSource's load.
 */
package app.paywall.load

import app.paywall.source.PaywallSource

class PaywallLoader(private val repository: PaywallSource) {
    suspend fun fetchPaywall() = repository.load()
}
