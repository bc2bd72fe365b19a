package app.ads

import java.text.SimpleDateFormat
import java.util.Date

/**
 * Describes the version of a Remote Config Template, including information about who last updated
 * the template and when.
 *
 * @param versionNumber The version number of a Remote Config template.
 * @param updateUser The user who made the update.
 */
data class RemoteConfigVersion(
    val versionNumber: String, val updateUser: RemoteConfigUser
) {

    fun toJson(): String {
        // The pattern uses the device's default time zone while appending a literal Z. The six S
        // characters give a zero-padded millisecond count, not microseconds.
        val updateTimestamp = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'").format(Date())
        return """{"versionNumber": "$versionNumber", "updateTime":"$updateTimestamp", "updateUser":${updateUser.toJson()}, "updateOrigin":"CONSOLE", "updateType":"INCREMENTAL_UPDATE"}"""
    }

}
