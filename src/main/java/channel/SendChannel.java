/*
 * Sending side of a channel, with a helper for default-argument calls of close.
 */
package channel;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface SendChannel {
    public Object send(Object obj, Continuation c);

    void invokeOnClose(Function1 handler);

    boolean close(Throwable th);

    public Object offer(Object obj);

    public boolean isClosedForSend();

    abstract class DefaultImpls {
        /**
         * A non-null obj throws; bit 1 of i replaces th with null, so close(ch, t, 1, null)
         * returns ch.close(null).
         */
        public static boolean close(SendChannel sendChannel, Throwable th, int i, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: close");
            }
            return sendChannel.close((i & 1) != 0 ? null : th);
        }
    }
}
