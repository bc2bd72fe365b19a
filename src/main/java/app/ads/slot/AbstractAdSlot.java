/*
 * Base ad slot that holds an enabled flag and a listener, and withholds the listener while the
 * slot is disabled.
 */
package app.ads.slot;

import adslot.AdListener;
import adslot.AdSlotContract;

public abstract class AbstractAdSlot implements AdSlotContract {
    public boolean enabled = true;
    public AdListener listener;

    public boolean isEnabled() {
        return enabled;
    }

    public final AdListener getListener() {
        // A subclass that overrides isEnabled decides whether the stored listener is returned.
        return isEnabled() ? listener : null;
    }

    public final void setListener(AdListener adListener) {
        listener = adListener;
    }
}
