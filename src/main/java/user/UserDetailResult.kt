package user

/** The user's id and credit counts, as AiBotRepository.getUserDetail reads them from GET users/me. */
data class UserDetailResult(
    val userId: String,
    val userDetails: UserDetails,
)
