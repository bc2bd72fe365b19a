package user

/**
 * The user's credit counts (GET users/me "credits"); the reset times are epoch milliseconds, null
 * when the server gives none.
 */
data class UserDetails(
    val dailyRequests: Int,
    val remainingCredits: Int,
    val remainingRequestsWhatapp: Int,
    val remainingRequestsImage: Int,
    val remainingRequestsHugging: Int,
    val remainingRequestsSuno: Int,
    val monthlyHuggingUsage: Int,
    val lastReset: Long?,
    val lastMonthlyHuggingReset: Long?,
)
