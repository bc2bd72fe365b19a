package app.listener

import app.callback.BlockInflater

/**
 * Select clause holding its clause object and callbacks
 *
 * @param obj The object instance
 * @param regFunc Registration function for the select operation
 * @param onCancel Optional callback when the select is cancelled
 */
class SelectClause(
    val obj:Any?,
    val regFunc: BlockInflater,
    val onCancel: BlockInflater? = null
): SelectHandle {
    // Shared callback that always returns null
    val procFunc: BlockInflater = SelectInternals.nullCallback
}
