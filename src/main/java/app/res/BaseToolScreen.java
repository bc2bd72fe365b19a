/*
 * Abstract type combining the CameraApp binding callback, a fragment-flag source and Hilt's
 * retained-component builder entry point, with no implementations of its own.
 */
package app.res;

import app.flags.FragmentFlags;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseToolScreen
        implements CameraAppListener, FragmentFlags.FlagSource, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, GeneratedComponent {

}
