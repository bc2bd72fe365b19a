package channel

import androidx.lifecycle.MutableLiveData
import lib.module.objectremovermodule.presentation.CropEvent

/** The object remover's progress and results, as the process screen observes them. */
class RemoverChannel : MutableLiveData<CropEvent>() {
    /** Safe from any thread; the observer gets each event on the main thread. */
    fun send(event: CropEvent) = postValue(event)
}
