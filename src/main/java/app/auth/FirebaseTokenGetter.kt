/*
 * Asks Firebase for the user's ID token and passes the token, or null on failure, to the callback
 * once the task completes.
 */
package app.auth

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult

class FirebaseTokenGetter(
    private val user: FirebaseUser
) {
    val tag: String = "FirebaseTokenGetter"

    fun fetchToken(callback: (String?) -> Unit) {
        // Passing true forces a refresh rather than reusing a cached token.
        user.getIdToken(true)
            .addOnCompleteListener { task ->
                onTokenComplete(task, callback)
            }
    }

    private fun onTokenComplete(
        task: Task<*>,
        callback: (String?) -> Unit
    ) {
        if (task.isSuccessful) {
            callback((task.result as GetTokenResult).token)
        } else {
            callback(null)
        }
    }
}
