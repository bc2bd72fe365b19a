package app.listener

import app.callback.BlockInflater

/**
 * Parameterized select clause holding its clause object and callbacks
 *
 * @param obj The object instance
 * @param regFunc Registration function for the select operation
 * @param onCancel Callback when the select is cancelled
 * @param procFunc Optional processing function
 */
class ParamSelectClause(
    val obj: Any?,
    val regFunc: BlockInflater,
    val onCancel: BlockInflater,
    val procFunc: BlockInflater? = null
):SelectPayload
