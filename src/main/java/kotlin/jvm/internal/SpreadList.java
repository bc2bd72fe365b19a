/*
 * Gathers single elements and spread arguments into one ArrayList, then copies them out as an
 * array through toArray.
 */
package kotlin.jvm.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadList {

    public final ArrayList list;

    public SpreadList(int size) {
        list = new ArrayList(size);
    }

    public void add(Object o) {
        list.add(o);
    }

    /**
     * Null adds nothing. Object arrays, collections, iterables and iterators are appended in their
     * own order, and the checks run in that order, so a Collection takes the bulk addAll path.
     * Anything else, including primitive arrays such as int[], throws
     * UnsupportedOperationException.
     */
    public void addSpread(Object array_) {
        if (array_ == null) {
            return;
        }

        if (array_ instanceof Object[]) {
            Object[] array = (Object[]) array_;
            if (array.length > 0) {
                // Grows capacity once for the whole array instead of once per element.
                list.ensureCapacity(list.size() + array.length);
                Collections.addAll(list, array);
            }
        } else if (array_ instanceof Collection) {
            list.addAll((Collection) array_);
        } else if (array_ instanceof Iterable) {
            for (Object o : (Iterable) array_) {
                list.add(o);
            }
        } else if (array_ instanceof Iterator) {
            Iterator e = (Iterator) array_;
            while (e.hasNext()) {
                list.add(e.next());
            }
        } else {
            throw new UnsupportedOperationException("Don't know how to spread " + array_.getClass());
        }
    }

    public int size() {
        return list.size();
    }

    /**
     * Follows ArrayList.toArray: it fills rawArray if it is large enough, otherwise it returns a
     * new array of the same runtime type.
     */
    public Object[] toArray(Object[] rawArray) {
        return list.toArray(rawArray);
    }
}
