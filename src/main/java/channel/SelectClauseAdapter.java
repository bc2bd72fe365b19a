/*
 * Adapts a CancellableContinuationImpl to the Waiter interface by passing invokeOnCancellation's
 * segment and index on unchanged.
 */
package channel;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;
import kotlinx.coroutines.internal.Segment;

/**
 * Waiter that forwards cancellation to a continuation.
 */
public final class SelectClauseAdapter implements Waiter {
    /**
     * Its only state; the adapter keeps no other bookkeeping of its own.
     */
    public final CancellableContinuationImpl delegate;

    public SelectClauseAdapter(CancellableContinuationImpl delegate) {
        this.delegate = delegate;
    }

    @Override
    public void invokeOnCancellation(Segment segment, int index) {
        delegate.invokeOnCancellation(segment, index);
    }
}
