/*
 * Abstract type that joins the wallpaper listener callbacks with four Hilt component and
 * entry-point interfaces. Its body is empty, so concrete subclasses must define every interface
 * method.
 */
package app.res;

import app.wallpaper.WallpaperListener;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;

public abstract class BaseCameraScreen
        implements WallpaperListener, ActivityComponent, FragmentComponentManager.FragmentComponentBuilderEntryPoint, DefaultViewModelFactories.ActivityEntryPoint, GeneratedComponent {

}
