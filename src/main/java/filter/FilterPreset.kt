package filter

/** One colour filter: channel scales applied after the saturation (1 = unchanged). */
data class FilterPreset(val redScale: Float, val greenScale: Float, val blueScale: Float, val saturation: Float)
