/*
 * Returns its argument unchanged as Object, so a caller can cast it freely.
 */
package app.hilt.support;

public abstract class Casts {
    public static Object identity(Object target) {
        return target;
    }
}
