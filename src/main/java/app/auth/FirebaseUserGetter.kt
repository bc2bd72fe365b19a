/*
 * Reports the current Firebase user through a callback, signing in anonymously first when nobody
 * is signed in. An existing user is reported synchronously, before getOrSignInUser returns.
 * Otherwise onSignInComplete delivers either a user or the sign-in exception once the task
 * finishes.
 */
package app.auth

import android.util.Log

import com.google.android.gms.tasks.Task
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

internal class FirebaseUserGetter {
    val tag: String = "FirebaseUserGetter"
    fun getOrSignInUser(
        result: (user: FirebaseUser?, error: Exception?) -> Unit
    ) {
        val currentUser = FirebaseAuth
            .getInstance()
            .currentUser

        if (currentUser != null) {
            result(currentUser, null)
            return
        }

        FirebaseAuth
            .getInstance()
            .signInAnonymously()
            .addOnCompleteListener { task ->
                onSignInComplete(task, result)
            }
    }

    private fun onSignInComplete(
        task: Task<AuthResult>,
        function: (user: FirebaseUser?, error: Exception?) -> Unit,
    ) {
        if (task.isSuccessful) {
            // Reads currentUser again, which a successful sign-in has set.
            function(FirebaseAuth
                .getInstance().currentUser, null
            )
        } else {
            Log.w(tag, "signInAnonymously:failure", task.exception)
            function(null, task.exception)
        }
    }
}
