/*
 * Lazily creates one shared FirebaseAnalytics instance on first call, using double-checked locking
 * over a volatile field.
 */
package analytics

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.Firebase
import com.google.firebase.app

@Volatile private var analytics: FirebaseAnalytics? = null
private val lock = Any()

fun Firebase.getAnalytics(): FirebaseAnalytics {
    if (analytics == null) {
        synchronized(lock) {
            // The second check stops a thread that waited on the lock from creating another
            // instance.
            if (analytics == null) {
                analytics = FirebaseAnalytics.getInstance(Firebase.app.applicationContext)
            }
        }
    }

    return analytics!!
}
