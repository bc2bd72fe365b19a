/*
 * Delivers each value set through it at most once: setValue raises a shared flag, and each wrapped
 * observer atomically clears it before forwarding, so one observer gets the value and later
 * re-dispatches are skipped.
 */
package com.module.librarybaseui.utils

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import java.util.concurrent.atomic.AtomicBoolean

 class SingleLiveEvent<T>:MutableLiveData<T>() {
     private  val pending = AtomicBoolean(false)
     override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
         super.observe(owner, Observer { t ->
             if (pending.compareAndSet(true,false)){
                 observer.onChanged(t)
             }
         })
     }

     override fun setValue(value: T) {
         pending.set(true)
         super.setValue(value)
     }
}
