package app.filters

import ja.burhanrashid52.photoeditor.PhotoFilter

/** Told which filter the user picked in the filter row. */
interface ToolListener {
    /**
     * Called on every tap, including a repeat tap on the filter already applied.
     */
    fun onFilterSelected(photoFilter: PhotoFilter)
}
