package app.factories;

import android.view.View;

public abstract class ViewObserverFactory {
    /**
     * Kotlin-style default-argument bridge; only bit 2 of the mask is read, and the last argument
     * is ignored.
     */
    public static Observer create$default(View view, boolean z, int i, Object obj) {
        // Bit 2 of the mask means the flag was not passed; it then defaults to true.
        if ((i & 2) != 0) {
            z = true;
        }
        return create(view, z);
    }

    /**
     * Each call builds a fresh ViewVisibilityObserver bound to the given view.
     */
    public static final Observer create(View view, boolean makeVisibleOnSuccess) {
        return new ViewVisibilityObserver(view, makeVisibleOnSuccess);
    }
}
