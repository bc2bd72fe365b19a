/*
 * Declares a marker annotation with no elements, kept in class files by Java's default retention.
 */
package annotation;

public @interface Qualifier {}
