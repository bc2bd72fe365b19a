/*
 * Declares a readiness check and a shutdown call, plus a nested boolean listener.
 */
package app.net;

public interface Controller {
    boolean isReady();

    void shutdown();

    interface StateListener {
        void onStateChanged(boolean ready);
    }
}
