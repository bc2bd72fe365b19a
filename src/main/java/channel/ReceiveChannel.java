/*
 * Receiving side of a channel, plus a helper for default-argument calls of cancel.
 */
package channel;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.Continuation;

public interface ReceiveChannel {

    public Object receive(Continuation c);

    void cancel(CancellationException cause);

    public Object receiveCatching(Continuation c);

    public Object poll();

    public ChannelIterator iterator();

    abstract class DefaultImpls {
        /**
         * A non-null obj throws; bit 1 of i drops th, so cancel(ch, e, 1, null) calls
         * ch.cancel(null) and mask 0 passes e.
         */
        public static void cancel(ReceiveChannel receiveChannel, CancellationException th, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: cancel");
            }
            receiveChannel.cancel((i & 1) != 0 ? null : th);
        }
    }
}
