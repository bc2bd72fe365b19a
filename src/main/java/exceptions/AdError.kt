package exceptions

/**
 * Why an ad network failed to start: the network (factory) name, its error code and the cause.
 */
data class AdError(val factory: String, val code: Int, val error: Throwable?) :
    BaseException("$factory init failed with code $code" + (error?.let { ": ${it.message}" } ?: ""))
