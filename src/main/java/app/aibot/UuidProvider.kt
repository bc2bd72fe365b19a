/*
 * Supplies a device id that lasts across app launches. It checks the memory cache first, then
 * SharedPreferences, and otherwise generates a new id and stores it.
 */
package app.aibot

import android.content.Context
import androidx.core.content.edit
import ids.UuidGenerator

class UuidProvider(private val appContext: Context) {
    private val pref = appContext.getSharedPreferences("ai_bot_pref_pref", Context.MODE_PRIVATE)
    private var cachedUuid: String? = null
    suspend fun getOrCreateUuid(): String {
        val uuid = cachedUuid
        if (uuid != null) return uuid
        return (pref.getString("ai_bot_pref.key_uuid", null) ?: run {
            val newUuid = UuidGenerator.generate()
            // commit = true writes synchronously, so the id is on disk before it is cached and
            // returned.
            pref.edit(commit = true) {
                putString("ai_bot_pref.key_uuid", newUuid)
            }
            newUuid
        }).also {
            cachedUuid = it
        }
    }

    companion object
}
