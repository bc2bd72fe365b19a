/*
 * Serializes an enum entries list as its enum class alone and rebuilds the list when read back.
 */
package util.enums

import java.io.Serializable

@Suppress("UNCHECKED_CAST")
class EnumEntriesSerialized<E : Enum<E>>(entries: Array<E>) : Serializable {
    val enumClass: Class<E>

    init {
        val javaClass: Class<*> = entries.javaClass
        // An enum array's component type is the enum class itself.
        enumClass = javaClass.componentType as Class<E>
    }

    private fun readResolve(): Any {
        return EnumEntriesFactory.from(enumClass.enumConstants)
    }

    companion object
}
