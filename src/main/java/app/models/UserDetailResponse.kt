package app.models

/** GET users/me as the cartoonify module reads it: the credits left in data.credit. */
data class UserDetailResponse(
    val data: Data?,
) {
    /**
     * Both levels are nullable, so readers must handle a missing data or credit.
     */
    data class Data(
        val credit: Int?,
    )
}
