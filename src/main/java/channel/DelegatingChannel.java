package channel;

import java.util.concurrent.CancellationException;

import core.BaseCoroutine;
import core.JobBase;
import core.JobCancelledException;
import kotlin.coroutines.Continuation;
import coroutines.CoroutineContext;
import intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

/**
 * A coroutine that is also a Channel. Sends, receives and close are forwarded to the wrapped
 * delegate, while cancellation cancels both the delegate and this job.
 */
public abstract class DelegatingChannel extends BaseCoroutine implements Channel {
    public final Channel delegate;

    public DelegatingChannel(CoroutineContext context, Channel delegate, boolean initParentJob, boolean active) {
        super(context, initParentJob, active);
        this.delegate = delegate;
    }

    @Override
    public void cancelInternal(Throwable cause) {
        // The cause is converted to one CancellationException, so the delegate and this job are
        // both cancelled with the same exception object.
        CancellationException e = JobBase.toCancellationException(this, cause, null, 1, null);
        // The delegate is cancelled first, then this job through cancelImpl.
        delegate.cancel(e);
        cancelImpl(e);
    }

    @Override
    public ChannelIterator iterator() {
        return delegate.iterator();
    }

    /**
     * Returns this wrapper, not the delegate, so callers still go through this job's cancellation.
     */
    public final Channel asChannel() {
        return this;
    }

    public final Channel getDelegate() {
        return delegate;
    }

    /**
     * Delegates call to the corresponding {@link SendChannel} methods.
     */
    @Override
    public Object send(Object e, Continuation c) {
        return delegate.send(e, c);
    }

    /**
     * Delegates call to the corresponding {@link SendChannel} methods.
     */
    @Override
    public boolean close(Throwable cause) {
        return delegate.close(cause);
    }

    /**
     * Delegates call to the corresponding {@link SendChannel} methods.
     */
    @Override
    public Object offer(Object e) {
        return delegate.offer(e);
    }

    /**
     * Delegates call to the corresponding {@link SendChannel} methods.
     */
    @Override
    public void invokeOnClose(Function1 handler) {
        delegate.invokeOnClose(handler);
    }

    /**
     * Delegates call to the corresponding {@link SendChannel} methods.
     */
    @Override
    public boolean isClosedForSend() {
        return delegate.isClosedForSend();
    }

    /**
     * Delegates call to the corresponding {@link ReceiveChannel} methods.
     */
    @Override
    public Object receive(Continuation c) {
        Object s = delegate.receive(c);
        // the returned marker is not used here
        CoroutineSingletons.suspendedMarker();
        return s;
    }

    /**
     * Delegates call to the corresponding {@link ReceiveChannel} methods.
     */
    @Override
    public Object poll() {
        return delegate.poll();
    }

    /**
     * Delegates call to the corresponding {@link ReceiveChannel} methods.
     */
    @Override
    public Object receiveCatching(Continuation cont) {
        return delegate.receiveCatching(cont);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // Repeated calls on an already cancelled job do nothing. A null cause is replaced by a
        // JobCancelledException that names this job.
        if (isCancelled()) return;
        cancelInternal(cause != null ? cause : new JobCancelledException(JobBase.cancellationMessage(this), null, this));
    }

    @Override
    public final boolean cancel(Throwable cause) {
        // The given cause is not passed on. A new JobCancelledException is used, this overload
        // skips the isCancelled check, and it always returns true.
        cancelInternal(new JobCancelledException(JobBase.cancellationMessage(this), null, this));
        return true;
    }

    @Override
    public void cancel() {
        cancelInternal(new JobCancelledException(JobBase.cancellationMessage(this), null, this));
    }
}
