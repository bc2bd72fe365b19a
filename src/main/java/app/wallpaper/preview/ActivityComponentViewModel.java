/*
 * Declares an empty ViewModel subclass that adds no state or behavior.
 */
package app.wallpaper.preview;

import androidx.lifecycle.ViewModel;

public final class ActivityComponentViewModel extends ViewModel { }
