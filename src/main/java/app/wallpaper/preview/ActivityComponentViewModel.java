package app.wallpaper.preview;

import androidx.lifecycle.b1_2;

/**
 * Empty subclass that adds no state or behaviour.
 */
public final class ActivityComponentViewModel extends b1_2 { }
