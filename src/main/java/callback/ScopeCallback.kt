package callback

import kotlinx.coroutines.CoroutineScope

/**
 * A callback given the coroutine scope of the span it runs in (such as one foreground stay).
 */
typealias ScopeCallback = (CoroutineScope) -> Unit
