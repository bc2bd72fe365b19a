package app.ads

sealed interface ApiResult {
    /**
     * The code is nullable here while SuccessWithoutBody always carries one.
     */
    data class Success(val data: Any?, val code: Int?) : ApiResult
    data class SuccessWithoutBody(val code: Int) : ApiResult
    data class Error(val errorType: ErrorType, val message: String? = null) : ApiResult
}
