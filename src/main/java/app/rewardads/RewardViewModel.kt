/*
 * Shares reward status through LiveData; setStatus uses postValue, so it works from any thread,
 * though rapid posts may coalesce.
 */
package app.rewardads

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class RewardViewModel(app: Application) : AndroidViewModel(app) {
    @JvmField
    var statusLiveData = MutableLiveData<RewardStatus>()

    fun setStatus(status: RewardStatus) {
        statusLiveData.postValue(status)
    }

}
