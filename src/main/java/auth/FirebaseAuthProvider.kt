package auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.Firebase

/**
 * Callable only with an Firebase receiver; returns the default FirebaseAuth instance.
 */
fun Firebase.getAuth():FirebaseAuth {
	return FirebaseAuth.getInstance()
}
