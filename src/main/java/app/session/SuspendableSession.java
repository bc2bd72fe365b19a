package app.session;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

/**
 * A closeable object whose {@link #execute} method takes a block and a continuation.
 */
public interface SuspendableSession extends AutoCloseable {
    /**
     * Runs the given block.
     *
     * @param readOnly     whether the work is read-only
     * @param block        the code to run
     * @param continuation the caller's continuation
     * @return the result
     */
    Object execute(boolean readOnly, Function2 block, Continuation continuation);

    /**
     * Closes the underlying resource.
     */
    @Override
    void close();
}
