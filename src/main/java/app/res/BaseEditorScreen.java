package app.res;

import app.hilt.support.HiltSupport;
import listeners.ToolbarListener;
import editing.EditorHost;
import editing.ToolHost;

/**
 * Declares no methods itself, so every abstract method of these interfaces must be implemented by
 * a concrete subclass.
 */
public abstract class BaseEditorScreen
        implements ToolbarListener, EditorHost.Callback, ToolHost.Listener, HiltSupport {

}
