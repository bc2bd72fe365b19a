package com.velberel.module.hdcamerapro.viewmodels

import androidx.lifecycle.ViewModel
import com.helper.ads.library.core.utils.ConfigKeys

/** Carries the module's ConfigKeys from the host activity to its fragments. */
class BridgeViewModel : ViewModel() {
    /**
     * Null until the host activity sets it; a fragment reading it earlier gets null.
     */
    var passConfigData: ConfigKeys? = null
        private set

    fun setPassConfigData(keys: ConfigKeys?) {
        passConfigData = keys
    }
}
