package deeplink

import android.app.Activity
import androidx.core.content.IntentCompat
import com.example.apibackend.data.ApiBackendDeeplinkData

/**
 * Reads the result that a backend notification carries (KEY_API_BACKEND_DEEPLINK_DATA) from the
 * activity's intent, once: the extra is removed, so a later resume does not open it again.
 */
object DeeplinkParser {
    private const val KEY = "KEY_API_BACKEND_DEEPLINK_DATA"

    fun parse(activity: Activity): ApiBackendDeeplinkData? {
        val intent = activity.intent ?: return null
        val data = IntentCompat.getParcelableExtra(intent, KEY, ApiBackendDeeplinkData::class.java)
        // Removed even when absent or unreadable, so each intent yields its data at most once
        // across resumes.
        intent.removeExtra(KEY)
        return data
    }
}
