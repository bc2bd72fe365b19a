/*
 * Injection method that ComponentDialog calls on its component with itself as a
 * WallpaperChooseDialog.
 */
package app.preview;

import com.library.wallpaper.ui.preview.WallpaperChooseDialog;

public interface WallpaperChooseInjector {
    void injectWallpaperChooseDialog(WallpaperChooseDialog dialog);
}
