/*
 * Creates delay-only vector specs. Equality and hashing depend only on the delay, and the
 * converter argument is ignored.
 */
package animation

class DelayedSpecFactory(val delayMillis: Int = 0) : VectorSpecFactory {

    override fun equals(other: Any?): Boolean {
        return other is DelayedSpecFactory && other.delayMillis == delayMillis
    }

    override fun hashCode() = delayMillis

    override fun toVectorSpec(converter: VectorConverter): DurationBasedSpec {
        return DelayedVectorSpec(delayMillis)
    }
}
