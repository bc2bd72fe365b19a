/*
 * Reports through a static method that Hilt is enabled; the answer is always true.
 */
package app.wallpaper.preview;

public abstract class HiltFlags {
  public static boolean isHiltEnabled() {
    return true;
  }
}
