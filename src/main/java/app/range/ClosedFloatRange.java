/*
 * Fixes the element type of the closed-range interface to Float and adds no members.
 */
package app.range;

public interface ClosedFloatRange
extends ClosedRange<Float> {
}
