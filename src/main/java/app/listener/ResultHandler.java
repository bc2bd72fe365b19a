/*
 * Contract that pairs a callback taking an untyped result with a setter for a ResultListener.
 */
package app.listener;

import app.result.ResultListener;

public interface ResultHandler {
    void onResult(Object result);

    void setListener(ResultListener listener);
}
