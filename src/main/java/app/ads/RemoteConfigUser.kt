/*
 * Builds an email JSON object from the map's entry, or an empty string when absent.
 */
package app.ads

data class RemoteConfigUser(private val map : Map<String, Any?>) {
    fun toJson() : String {
        return "{\"email\":\"${if(map.contains("email")) map["email"] else ""}\"}"
    }
}
