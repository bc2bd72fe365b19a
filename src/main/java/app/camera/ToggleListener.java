/*
 * Declares a single callback method that receives a boolean state.
 */
package app.camera;

public interface ToggleListener {
    void onStateChanged(boolean state);
}
