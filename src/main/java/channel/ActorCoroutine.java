/*
 * Runs as a coroutine around a delegate channel, starting active with parent-job setup; normal
 * completion closes the delegate with no cause, and cancellation closes it with the cause.
 */
package channel;

import core.ExceptionHandlers;
import coroutines.CoroutineContext;
import runtime.util.UnitValue;

public final class ActorCoroutine extends DelegatingChannel implements ActorChannel {

    public ActorCoroutine(CoroutineContext parentContext, Channel channel) {
        super(parentContext, channel, true, true);
    }

    @Override
    public void onCancelled(Throwable cause, boolean handled) {
        // If close returns false and the cause went unhandled, it goes to ExceptionHandlers.
        if (!getDelegate().close(cause) && !handled) {
            ExceptionHandlers.handle(getContext(), cause);
        }
    }

    @Override
    public void onCompleted(final Object value) {
        cancelChannel((UnitValue) value);
    }

    public void cancelChannel(UnitValue value) {
        SendChannel.DefaultImpls.close(getDelegate(), null, 1, null);
    }

    @Override
    public boolean isActive() {
        return super.isActive();
    }
}
