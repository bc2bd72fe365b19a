package app.ads

/**
 * Root model for Remote Config, holding all parameters and version info.
 */
data class RemoteConfigModel(
    val parameters: List<RemoteConfigParam>, val version: RemoteConfigVersion
) {

    /**
     * Converts the entire RemoteConfigModel to a JSON string.
     * @return JSON string representation of this object
     */
    fun toJson(): String {
        return buildString {
            append("{")
            // Parameters are written as members of one JSON object, each supplying its own key
            // through toJson.
            append("\"parameters\":{${parameters.joinToString(",") { it.toJson() }}}, ")
            append("\"version\":${version.toJson()}")
            append("}")
        }
    }
}
