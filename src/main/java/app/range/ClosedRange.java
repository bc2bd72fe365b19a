/*
 * Generic read-only range described by a comparable start and an inclusive end.
 */
package app.range;

public interface ClosedRange<T extends Comparable<? super T>> {
    public T getStart();

    public T getEndInclusive();
}
