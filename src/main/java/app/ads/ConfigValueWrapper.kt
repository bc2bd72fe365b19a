package app.ads

/**
 * A Remote Config template default value: {"value": "..."}, the text escaped for JSON.
 */
data class ConfigValueWrapper(val value: String) {
    fun toJson(): String {
        // Backslashes are escaped first so the quote escapes are not doubled. For example, a"b\c
        // becomes {"value":"a\"b\\c"}.
        val escaped = value.replace("\\", "\\\\").replace("\"", "\\\"")
        return "{\"value\":\"$escaped\"}"
    }
}
