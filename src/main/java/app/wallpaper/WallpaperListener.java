/*
 * Single-method contract that receives a WallpaperActivity instance from its caller.
 */
package app.wallpaper;

import com.library.wallpaper.ui.WallpaperActivity;

public interface WallpaperListener {
    void injectWallpaperActivity(WallpaperActivity wallpaperActivity);
}
