/*
 * Callback contract that delivers a ProcessState for a given result key.
 */
package app.callback;

import app.state.ProcessState;

public interface ResultListener {
    void onResult(String key, ProcessState state);
}
