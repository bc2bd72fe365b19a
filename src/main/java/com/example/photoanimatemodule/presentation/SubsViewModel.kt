/*
 * Holds the current WatchState in a LiveData that is updated with postValue, so any thread may
 * call updateStatus.
 */
package com.example.photoanimatemodule.presentation

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

class SubsViewModel(application: Application): AndroidViewModel(application) {

    private var _isSubsDone = MutableLiveData<WatchState>()

    fun isSubsDone() = _isSubsDone

    fun updateStatus(status: WatchState){
        _isSubsDone.postValue(status)
    }
}
