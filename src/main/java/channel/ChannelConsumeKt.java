/*
 * Cancels a receive channel after its consumer ends.
 */
package channel;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.ExceptionsKt;

public abstract class ChannelConsumeKt {
    public static final void cancelConsumed(ReceiveChannel receiveChannel, Throwable th) {
        // A null th cancels with null; a CancellationException passes through as is; any other
        // throwable is wrapped as the cause of a new CancellationException.
        CancellationException cancellationException = null;
        if (th != null) {
            CancellationException cause = th instanceof CancellationException ? (CancellationException) th : null;
            if (cause == null) {
                cause = ExceptionsKt.CancellationException("Channel was consumed, consumer had failed", th);
            }
            cancellationException = cause;
        }
        receiveChannel.cancel(cancellationException);
    }
}
