/*
 * Annotation with no elements; under default retention it stays in class files and is not visible
 * to runtime reflection.
 */
package runtime.util;

public @interface TypeMarker {
}
