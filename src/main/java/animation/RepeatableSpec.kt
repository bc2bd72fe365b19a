/*
 * Wraps a duration-based animation so that it repeats forever, either restarting or reversing on
 * each iteration. A start offset shifts where playback begins. Value queries and velocity queries
 * both fold the play time into a single iteration. The velocity they pass to the inner animation
 * depends on whether the first iteration has already ended.
 */
package animation

class RepeatableSpec(
  val animation: DurationBasedSpec,
  val repeatMode: RepeatMode, startOffsetMillis: Long
) : VectorizedAnimationSpec {
  /**
   * One iteration covers the inner animation's duration plus its delay, converted from
   * milliseconds to nanoseconds.
   */
  val iterationDurationNanos =
    (animation.durationMillis + animation.delayMillis) * 1_000_000L
  val startOffsetNanos = startOffsetMillis * 1_000_000

  override val isInfinite: Boolean
    get() = true

  override fun getValueFromNanos(
    playTimeNanos: Long,
    initialValue: AnimationVector,
    targetValue: AnimationVector,
    initialVelocity: AnimationVector
  ): AnimationVector {
    val repeatedPlayTimeNanos = getRepeatedPlayTimeNanos(playTimeNanos)
    val startOffsetVelocity = getStartOffsetVelocity(playTimeNanos, initialValue, initialVelocity, targetValue)

    return animation.getValueFromNanos(
      repeatedPlayTimeNanos,
      initialValue,
      targetValue,
      startOffsetVelocity
    )
  }

  override fun getVelocityFromNanos(
    playTimeNanos: Long,
    initialValue: AnimationVector,
    targetValue: AnimationVector,
    initialVelocity: AnimationVector
  ): AnimationVector {
    val repeatedPlayTimeNanos = getRepeatedPlayTimeNanos(playTimeNanos)
    val startOffsetVelocity = getStartOffsetVelocity(playTimeNanos, initialValue, initialVelocity, targetValue)

    return animation.getVelocityFromNanos(
      repeatedPlayTimeNanos,
      initialValue,
      targetValue,
      startOffsetVelocity
    )
  }

  override fun getDurationNanos(
    initialValue: AnimationVector,
    targetValue: AnimationVector,
    initialVelocity: AnimationVector
  ) = Long.MAX_VALUE


  /**
   * Folds play time into the current iteration, and in Reverse mode odd iterations run backwards.
   * For example, with a 300 ms iteration and no offset, 400 ms falls in iteration 1: Restart
   * yields 100 ms and Reverse yields 600 - 400 = 200 ms. Offset play time at or below zero returns
   * 0.
   */
  fun getRepeatedPlayTimeNanos(
    playTimeNanos: Long
  ): Long {
    if ((playTimeNanos + startOffsetNanos) <= 0) {
      return 0
    }

    val offsetPlayTime = playTimeNanos + startOffsetNanos
    var iteration = offsetPlayTime / iterationDurationNanos
    return if (repeatMode == RepeatMode.Restart ||
      iteration % 2 == 0L
    ) {
      // Actual play time within each loop is still the same.
      offsetPlayTime - iteration * iterationDurationNanos
    } else {
      (iteration + 1L) * iterationDurationNanos - offsetPlayTime
    }
  }

  fun getStartOffsetVelocity(
    playTimeNanos: Long,
    initialValue: AnimationVector,
    initialVelocity: AnimationVector,
    targetValue: AnimationVector
  ): AnimationVector {
    // Until the first iteration ends, the caller's velocity is used. After that, the inner
    // animation's velocity at the end of the offset first iteration is passed instead.
    if ((playTimeNanos + startOffsetNanos) <= iterationDurationNanos) {
      return initialVelocity
    }

    val timeInFirstIterationNanos = iterationDurationNanos - startOffsetNanos

    return animation.getVelocityFromNanos(
      timeInFirstIterationNanos,
      initialValue,
      targetValue,
      initialVelocity
    )
  }
}
