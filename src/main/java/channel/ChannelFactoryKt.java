/*
 * Picks a channel implementation from a capacity and an overflow policy.
 */
package channel;

import functions.Callback2;

public abstract class ChannelFactoryKt {
    /**
     * Each set bit in i2 restores a default: 1 capacity 0, 2 SUSPEND, 4 no callback; obj is
     * ignored.
     */
    public static Channel createChannel$default(int i, BufferOverflow bufferOverflow, Callback2 callback2, int i2, Object obj) {
        if ((i2 & 1) != 0) {
            i = 0;
        }
        if ((i2 & 2) != 0) {
            bufferOverflow = BufferOverflow.SUSPEND;
        }
        if ((i2 & 4) != 0) {
            callback2 = null;
        }
        return createChannel(i, bufferOverflow, callback2);
    }

    public static final Channel createChannel(int i, BufferOverflow bufferOverflow, Callback2 callback2) {
        // With SUSPEND, -2 gives a BufferedChannel of the default capacity, 0 a BufferedChannel(0)
        // and other counts a BufferedChannel of that size; other policies give ConflatedChannel(1)
        // for -2 or 0 and ConflatedChannel(i) otherwise. -1 requires SUSPEND yet yields
        // ConflatedChannel(1, DROP_OLDEST), and MAX_VALUE ignores the policy.
        if (i != -2) {
            if (i == -1) {
                if (bufferOverflow != BufferOverflow.SUSPEND) {
                    throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow");
                }
                return new ConflatedChannel(1, BufferOverflow.DROP_OLDEST, callback2);
            }
            return i != 0 ? i != Integer.MAX_VALUE ? bufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(i, callback2) : new ConflatedChannel(i, bufferOverflow, callback2) : new BufferedChannel(Integer.MAX_VALUE, callback2) : bufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(0, callback2) : new ConflatedChannel(1, bufferOverflow, callback2);
        }
        return bufferOverflow == BufferOverflow.SUSPEND ? new BufferedChannel(Channel.Factory.defaultCapacity(), callback2) : new ConflatedChannel(1, bufferOverflow, callback2);
    }
}
