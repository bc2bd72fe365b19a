/*
 * Wraps a spec factory in an animator, and for floats returns the target value that the vectorized
 * animator computes.
 */
package animation

fun createSpec(specFactory: SpecFactory): Animator {
    return SpecAnimator(specFactory)
}

fun Animator.animateFloat(fromValue: Float, toValue: Float): Float {
    return vectorize(Float.vectorConverter)
        .getTargetValue(fromValue.toVector(), toValue.toVector())
        .value
}
