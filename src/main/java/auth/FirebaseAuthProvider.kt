package auth

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.Firebase as AuthScope

/**
 * Callable only with an AuthScope receiver; returns the default FirebaseAuth instance.
 */
fun AuthScope.getAuth():FirebaseAuth {
	return FirebaseAuth.getInstance()
}
