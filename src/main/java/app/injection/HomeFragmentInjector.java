/*
 * Hilt entry point that injects a HomePagerFragment's fields.
 */
package app.injection;

import com.library.wallpaper.ui.home.HomePagerFragment;

public interface HomeFragmentInjector {
    void injectHomePagerFragment(HomePagerFragment fragment);
}
