package util.enums

import java.io.Serializable

/**
 * Implementation of [EnumEntries] interface which has array under the hood.
 */
internal class EnumEntriesList<E : Enum<E>>(
    private val entries: Array<E>
) : AbstractList<E>(), EnumEntries<E>, Serializable {

    override val size: Int get() = entries.size

    override fun get(index: Int): E {
        // An index outside 0 until size throws IndexOutOfBoundsException.
        checkElementIndex(index, entries.size)
        return entries[index]
    }

    override fun contains(element: E): Boolean {
        // the constant at the element's ordinal has to be the element itself
        val ordinal = element.ordinal
        // A constant always sits at its ordinal, so one lookup replaces a scan.
        return entries.getOrNull(ordinal) === element
    }

    override fun indexOf(element: E): Int {
        val ordinal = element.ordinal
        return if (entries.getOrNull(ordinal) == element) ordinal else -1
    }

    override fun lastIndexOf(element: E): Int {
        // Enum constants are unique, so the first and last index are the same.
        return indexOf(element)
    }

    /**
     * Serialized as the enum class alone, so reading back rebuilds the entries from the constants
     * of the running enum.
     */
    private fun writeReplace(): Any = EnumEntriesSerialized(entries)
}
