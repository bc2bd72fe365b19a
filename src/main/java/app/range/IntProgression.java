/*
 * Iterates integers from a start value by a signed step, and yields the value reached at or just
 * before passing the end. For example, with first 1, last 6 and step 2, it yields 1, 3 and 5,
 * because 5 plus 2 passes 6. If the start already lies beyond the end in the step's direction,
 * hasNext is false from the outset. After that point, nextInt throws NoSuchElementException.
 */
package app.range;

import java.util.NoSuchElementException;

import kotlin.collections.IntIterator;

public final class IntProgression
extends IntIterator {
    public final int step;
    public final int end;
    public boolean remaining;
    public int next;

    public IntProgression(int first, int last, int step) {
        this.step = step;
        this.end = last;
        boolean hasNext = false;
        // A positive step requires first to be at most last, and any other step requires first to
        // be at least last. For example, (5, 1, 1) starts with nothing to yield.
        if (step > 0 ? first <= last : first >= last) {
            hasNext = true;
        }
        this.remaining = hasNext;
        // An empty progression parks next on end, so the first nextInt takes the end branch and
        // throws because remaining is false.
        this.next = !hasNext ? this.end : first;
    }

    @Override
    public boolean hasNext() {
        return this.remaining;
    }

    @Override
    public int nextInt() {
        int n = this.next;
        // Reaching the end value, or a value whose next step would pass end, yields it once and
        // then stops.
        if (n == this.end || (this.step > 0 ? (long) n + this.step > this.end
                : (long) n + this.step < this.end)) {
            if (!this.remaining) {
                throw new NoSuchElementException();
            }
            this.remaining = false;
            return n;
        }
        // Only advanced when another value certainly follows, so next never passes end and never
        // overflows.
        this.next += this.step;
        return n;
    }
}
