/*
 * Rate-limits clicks with two independent 750 ms windows, one for plain clicks and one for
 * listener clicks, each with its own static timestamp.
 */
package app.ads;

import ads.core.AdsLogger;

public final class ClickGuard {

    public static final ClickGuard instance = new ClickGuard();
    /**
     * Starts at 0, so the first call passes, and only accepted clicks move it: clicks at 1000 ms,
     * 1500 ms and 1800 ms are accepted, rejected and accepted.
     */
    public static long lastClickTime;
    public static long lastListenerClickTime;

    public final boolean tryClick() {
        long now = System.currentTimeMillis();
        if (now - lastClickTime < 750) {
            AdsLogger.instance.logDebug("SAFE_CLICK", "too many call. Request blocked by library");
            return false;
        }
        lastClickTime = now;
        return true;
    }

    public final boolean tryListenerClick() {
        long now = System.currentTimeMillis();
        if (now - lastListenerClickTime < 750) {
            AdsLogger.instance.logDebug("SAFE_CLICK_LISTENER", "too many call. Request blocked by library");
            return false;
        }
        lastListenerClickTime = now;
        return true;
    }
}
