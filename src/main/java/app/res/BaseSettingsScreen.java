package app.res;

import app.hilt.support.HiltSupport;
import listeners.SettingsListener;
import navigation.ScreenState;

/**
 * Declares no methods itself, so every abstract method of these interfaces must be implemented by
 * a concrete subclass.
 */
public abstract class BaseSettingsScreen
        implements SettingsListener, ScreenState.Handler, HiltSupport {

}
