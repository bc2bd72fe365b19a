package androidx.compose.ui.input.pointer

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize

/**
 * Receivers inherit Density, so dp and sp conversions are available inside pointer handling blocks
 * without a separate density argument.
 */
interface AwaitPointerEventScope : Density {
    /**
     * Returns the size of this node.
     */
    val size: IntSize

    /**
     * [ViewConfiguration] related to the current host view.
     */
    val viewConfiguration: ViewConfiguration

    /**
     * The most recent pointer input event.
     */
    val currentEvent: PointerEvent

    /**
     * Waits for the next event to be received.
     *
     * @param pass Determines which pass of event delivery should occur. The default case will be
     * [PointerEventPass.Main].
     */
    suspend fun awaitPointerEvent(pass: PointerEventPass = PointerEventPass.Main): PointerEvent

    /**
     * Padding around the node's bounds used for touch handling.
     */
    val extendedTouchPadding: Size
        get() = Size.Zero

    /**
     * Runs a given [block] within a time limit of [timeMillis] and returns its result.
     */
    suspend fun <T> withTimeout(
        timeMillis: Long,
        block: suspend AwaitPointerEventScope.() -> T
    ): T =
        block()

    /**
     * Runs a given [block] within a time limit of [timeMillis] and returns its result, or null
     * if the time runs out.
     */
    suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend AwaitPointerEventScope.() -> T): T? =
        block()
}
