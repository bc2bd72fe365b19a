/*
 * Declares an empty marker annotation with no elements and default class-file retention.
 */
package annotation;

public @interface Scope {}
