package app.aging.viewmodel

import androidx.lifecycle.ViewModel
import com.helper.ads.library.core.utils.ConfigKeys

/**
 * Holds the aging flow's ad config keys for its screens: AgingMainActivity sets them, and the
 * photo chooser hands them on to the camera picker.
 */
class IxveNixConfigViewModel : ViewModel() {
    /**
     * Null until AgingMainActivity sets the keys. Held by the ViewModel, the keys survive
     * configuration changes.
     */
    private var configKeys: ConfigKeys? = null

    fun setConfigKeys(keys: ConfigKeys?) {
        configKeys = keys
    }

    fun getConfigKeys(): ConfigKeys? = configKeys
}
