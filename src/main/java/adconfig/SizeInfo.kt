package adconfig

interface SizeInfo : Comparable<SizeInfo> {

    val width: Int?

    val spanOrNull: Int?

    val maxHeight: Int?

    val offsetX: Int

    val offsetY: Int

    val rows: Int

    val span: Int

    val height: Int

    val flags: Int

    /**
     * Vergleicht dieses Element mit einem anderen anhand der Positions- und Größenfelder.
     *
     * @param other Das zu vergleichende Element
     * @return 0, wenn identisch; 1, wenn anders
     */
    fun compareLayout(other: SizeInfo): Int {
        // Width, span and height are not compared, so items differing only in those count as
        // equal.
        return if (
            rows == other.rows &&
            spanOrNull == other.spanOrNull &&
            offsetY == other.offsetY &&
            maxHeight == other.maxHeight &&
            offsetX == other.offsetX &&
            flags == other.flags
        ) 0 else 1
    }

    fun defaultValue(): Int? = null
}
