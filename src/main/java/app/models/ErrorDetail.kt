package app.models

/** Why a backend call failed: the HTTP reason phrase ("Payment Required") or the exception text. */
data class ErrorDetail(
    val message: String?,
) : java.io.Serializable
