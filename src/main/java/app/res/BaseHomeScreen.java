package app.res;

import app.favorites.ProcessViewModel;
import app.category2.FragmentInjector;
import app.hilt.support.HiltSupport;
import app.preview.PreviewFragmentInjector;
import app.preview.WallpaperChooseInjector;
import app.wallpaper.preview.PreviewListener;
import listeners.DialogListener;
import navigation.Navigator;
import state.StateListener;
import wallpaper.category.PreviewViewModel;

/**
 * This class only gathers interfaces and declares no members. Every abstract method from all ten
 * of them must be supplied by a concrete subclass. Being abstract, it compiles without doing so.
 * Adding an interface here obliges every subclass to implement it.
 */
public abstract class BaseHomeScreen implements
        PreviewViewModel,
        ProcessViewModel,
        StateListener,
        FragmentInjector,
        PreviewFragmentInjector,
        WallpaperChooseInjector,
        PreviewListener,
        DialogListener,
        Navigator.Observer,
        HiltSupport {
}
