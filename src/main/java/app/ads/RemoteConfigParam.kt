/*
 * Renders one parameter as a JSON member keyed by name, holding its default value and type.
 */
package app.ads

data class RemoteConfigParam(val name: String,
                             val defaultValue: ConfigValueWrapper,
                             val valueType: String) {
    fun toJson() = "\"$name\": {\"defaultValue\":${defaultValue.toJson()}," +
            " \"valueType\":\"${valueType}\"}"
}
