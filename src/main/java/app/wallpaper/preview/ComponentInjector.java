/*
 * Declares the one injection call that HiltInjectedFragment makes on its generated component.
 */
package app.wallpaper.preview;

public interface ComponentInjector {
  public void injectWallpaperPreviewFragment(WallpaperPreviewFragment injectable);
}
