/*
 * Declares an abstract type with no fields or methods, so it cannot be instantiated itself.
 */
package app.geometry2;

public abstract class Shape {
}
