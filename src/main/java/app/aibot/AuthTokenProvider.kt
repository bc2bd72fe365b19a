/*
 * Keeps one cached Firebase ID token as a ready Bearer header value. It refreshes the token when
 * it is near expiry or when forced, and signs in anonymously if there is no current user.
 */
package app.aibot

import com.google.firebase.Firebase
import com.google.firebase.auth.auth
import kotlinx.coroutines.tasks.await

class AuthTokenProvider {
    companion object {
        val instance = AuthTokenProvider()
    }

    private var tokenExpiryTime: Long = 0
    private var cachedToken: String? = null

    suspend fun fetchToken(force: Boolean): String {
        // Reuse the cached token while it stays valid for at least 20 more seconds
        if (cachedToken != null && !force && tokenExpiryTime >= System.currentTimeMillis() + 20000L) {
            return cachedToken!!
        }
        val firebaseUser = Firebase.auth.currentUser
            ?: Firebase.auth.signInAnonymously().await().user
        // getIdToken(true) forces a fresh token from Firebase, so every cache miss costs a network
        // round trip.
        val idToken = firebaseUser!!.getIdToken(true).await()
        tokenExpiryTime = idToken.expirationTimestamp
        cachedToken = "Bearer ${idToken.token!!}"
        return cachedToken!!
    }
}
