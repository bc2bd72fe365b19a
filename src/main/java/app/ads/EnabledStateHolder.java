/*
 * Holds one app-wide MutableLiveData flag that starts as Boolean.FALSE; every caller reads and
 * writes the same instance.
 */
package app.ads;

import androidx.lifecycle.MutableLiveData;

public final class EnabledStateHolder {
    public static final EnabledStateHolder instance = new EnabledStateHolder();
    public static final MutableLiveData enabledState = new MutableLiveData(Boolean.FALSE);

    public final MutableLiveData getEnabledState() {
        return enabledState;
    }
}
