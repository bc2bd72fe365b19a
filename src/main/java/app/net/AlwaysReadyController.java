package app.net;

/**
 * {@link Controller} that is always ready and does nothing on shutdown.
 */
public final class AlwaysReadyController implements Controller {
    /**
     * Always reports ready, so callers waiting on readiness proceed at once.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Nothing to release, so shutdown is a no-op and may be called repeatedly.
     */
    @Override
    public void shutdown() {
    }
}
