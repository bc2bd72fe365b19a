package spotlighttarget

/** Margins (pixels) of the spotlight's explanation view. */
data class TargetMargins(val start: Int = 0, val top: Int = 0, val end: Int = 0, val bottom: Int = 0)
