package app.res;

import app.hilt.support.HiltSupport;
import app.wallpaper.WallpaperListener;
import listeners.ActivityListener;
import navigation.Navigator;
import editing.ProcessState;

/**
 * Declares no methods itself, so every abstract method of these interfaces must be implemented by
 * a concrete subclass.
 */
public abstract class BaseCameraScreen
        implements WallpaperListener, ActivityListener, Navigator.Callback, ProcessState.Listener, HiltSupport {

}
