package app.listener

import app.callback.BlockInflater
import app.listener.select.SelectSymbol

/**
 * Internal constants for select operations
 * Contains state markers and a shared null callback
 */
@PublishedApi
internal object SelectInternals {
    /**
     * Clauses share one instance of this callback, which returns null for any arguments.
     */
    val nullCallback: BlockInflater = { _, _, _ -> null }
    
    val stateRegMarker = SelectSymbol("STATE_REG")
    val stateCompletedMarker = SelectSymbol("STATE_COMPLETED")
    val stateCancelledMarker = SelectSymbol("STATE_CANCELLED")
    val noResultMarker = SelectSymbol("NO_RESULT")
    val paramClauseMarker = SelectSymbol("PARAM_CLAUSE_0")
}
