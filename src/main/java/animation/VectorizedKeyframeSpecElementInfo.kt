/*
 * Holds one keyframe's vector value together with its easing and arc mode.
 */
package animation

data class VectorizedKeyframeSpecElementInfo(
  val vectorValue: AnimationVector,
  val easing: Easing,
  val arcMode: ArcMode
)
