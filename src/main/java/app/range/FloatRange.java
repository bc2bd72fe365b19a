/*
 * Closed float range with primitive bounds, boxed by the interface getters. Emptiness drives both
 * equality and hashing: every empty range equals every other empty range and hashes to -1, which
 * keeps equals and hashCode consistent. toString prints the bounds around two dots, for example
 * 1.0..2.5.
 */
package app.range;

public final class FloatRange
implements ClosedFloatRange {
    public final float start;
    public final float endInclusive;

    public FloatRange(float start, float endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    @Override
    public Float getStart() {
        return Float.valueOf(this.start);
    }

    @Override
    public Float getEndInclusive() {
        return Float.valueOf(this.endInclusive);
    }

    // Empty when the start lies after the end (or either bound is NaN).
    public boolean isEmpty() {
        // Written as a negation so that NaN bounds, which fail every comparison, make the range
        // empty.
        return !(this.start <= this.endInclusive);
    }

    // All empty ranges are equal to each other.
    @Override
    public boolean equals(Object object) {
        if (object instanceof FloatRange) {
            // The bound comparison is skipped only when both ranges are empty. For example,
            // 3.0..1.0 equals 5.0..2.0, while 3.0..1.0 does not equal 1.0..3.0.
            if (!this.isEmpty() || !((FloatRange)object).isEmpty()) {
                if (!(this.start == ((FloatRange)object).start && this.endInclusive == ((FloatRange)object).endInclusive)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (this.isEmpty()) {
            // Returning one constant for every empty range is needed because all empty ranges are
            // equal.
            return -1;
        }
        return Float.hashCode(this.start) * 31 + Float.hashCode(this.endInclusive);
    }

    @Override
    public String toString() {
        return this.start + ".." + this.endInclusive;
    }
}
