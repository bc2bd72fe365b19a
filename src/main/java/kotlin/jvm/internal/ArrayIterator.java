/*
 * Read-only iterator over an Object array that walks index from 0 to array.length; remove always
 * throws.
 */
package kotlin.jvm.internal;

import java.util.Iterator;
import java.util.NoSuchElementException;

import markers.KotlinIterator;

public final class ArrayIterator implements Iterator, KotlinIterator {
    public final Object[] array;
    public int index;

    public ArrayIterator(Object[] array) {
        Guards.requireNonNullParam(array, "array");
        this.array = array;
    }

    public boolean hasNext() {
        return index < array.length;
    }

    public Object next() {
        try {
            // Past the end the array access fails and is rethrown as the NoSuchElementException
            // the Iterator contract expects; for a length-2 array, the third call throws.
            Object o = array[index++];
            return o;
        } catch (ArrayIndexOutOfBoundsException e) {
            // the index was already advanced before the failed access
            index--;
            throw new NoSuchElementException(e.getMessage());
        }
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
