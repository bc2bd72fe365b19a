/*
 * Builds a kotlin.Pair holding the two arguments in the order given.
 */
package runtime.util;

public abstract class PairUtilsKt {

    public static final kotlin.Pair pairOf(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }
}
