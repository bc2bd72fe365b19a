/*
 * Injection method that ComponentFragment calls on its component with itself as a PreviewFragment.
 */
package app.preview;

import com.library.wallpaper.ui.preview.PreviewFragment;

public interface PreviewFragmentInjector {
    void injectPreviewFragment(PreviewFragment fragment);
}
