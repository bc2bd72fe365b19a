package app.tools

/** The editing tools listed in the preview's tool row. */
enum class ToolType {
    /**
     * There are six tools, so a when expression over ToolType must name each one.
     */
    TEXT, ERASER, FILTER, EMOJI, STICKER, SHAPE
}
