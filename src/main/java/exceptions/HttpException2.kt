package exceptions

/**
 * A failed ad request as the network reported it: the ad unit, the format, the network's error
 * code and message.
 */
class HttpException2(
    val adUnitId: String,
    val adType: String,
    val code: Int,
    message: String?
) : BaseException("$adType $adUnitId failed with code $code: $message")
