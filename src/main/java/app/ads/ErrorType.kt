package app.ads

import ads.core.StringIds

/**
 * Kind of a failed backend call, with the message shown for it.
 */
enum class ErrorType(val messageRes: Int) {
    /**
     * messageRes is a string resource id from StringIds.
     */
    HTTP(StringIds.http_connection_error),
    TIMEOUT(StringIds.timeout_error),
    NETWORK(StringIds.network_error),
    UNKNOWN(StringIds.unknown_error),
}
