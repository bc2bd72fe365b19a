/*
 * The outcome of an API call: success with data and an optional code, success without a body, or a
 * typed error.
 */
package app.ads

sealed interface ApiResult<out T> {
    data class Success<T>(val data: T, val code: Int?) : ApiResult<T>
    data class SuccessWithoutBody(val code: Int) : ApiResult<Nothing>
    data class Error(val errorType: ErrorType, val message: String? = null) : ApiResult<Nothing>
}
