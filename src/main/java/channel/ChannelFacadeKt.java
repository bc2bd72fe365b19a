/*
 * Forwards cancelConsumed unchanged to ChannelConsumeKt, so both entry points behave identically.
 */
package channel;

public abstract class ChannelFacadeKt {
    public static final void cancelConsumed(ReceiveChannel receiveChannel, Throwable th) {
        ChannelConsumeKt.cancelConsumed(receiveChannel, th);
    }
}
