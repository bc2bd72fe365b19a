package app.res;

import app.flags.FragmentFlags;
import app.hilt.support.HiltSupport;
import editing.ToolHost;

/**
 * Through CameraAppListener, concrete subclasses must also implement bindCameraApp alongside the
 * other interfaces.
 */
public abstract class BaseToolScreen
        implements CameraAppListener, FragmentFlags.FlagSource, ToolHost.Callback, HiltSupport {

}
