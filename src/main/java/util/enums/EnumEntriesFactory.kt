/*
 * Wraps an enum's constant array as an EnumEntries list backed by EnumEntriesList.
 */
package util.enums

abstract class EnumEntriesFactory private constructor() {
    companion object {
        fun <E : Enum<E>> from(
            entries: Array<E>
        ): EnumEntries<E> = EnumEntriesList(entries)
    }
}
