/*
 * Abstract supertype that gathers ten interfaces into one type: seven app interfaces plus Hilt's
 * fragment entry point, fragment component and generated-component marker. An instance can
 * therefore be passed wherever any of those ten is expected. With an empty body, it supplies no
 * implementations, so a concrete subclass must define every abstract method they declare.
 */
package app.res;

import app.favorites.ProcessViewModel;
import app.category2.FragmentInjector;
import app.injection.HomeFragmentInjector;
import app.preview.PreviewFragmentInjector;
import app.preview.WallpaperChooseInjector;
import app.wallpaper.preview.ComponentInjector;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;
import wallpaper.category.PreviewViewModel;

public abstract class BaseHomeScreen implements
        PreviewViewModel,
        ProcessViewModel,
        HomeFragmentInjector,
        FragmentInjector,
        PreviewFragmentInjector,
        WallpaperChooseInjector,
        ComponentInjector,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentComponent,
        GeneratedComponent {
}
