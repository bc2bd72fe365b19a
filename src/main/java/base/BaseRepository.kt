package base

import user.UserDetailResult

/** A backend repository that can read the signed-in user's record (AiBotRepository). */
abstract class BaseRepository {
    /**
     * A failure comes back inside the Result, so callers check it before reading the user.
     */
    abstract suspend fun getUserDetail(): Result<UserDetailResult>
}
