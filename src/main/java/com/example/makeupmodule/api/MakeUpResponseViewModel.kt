/*
 * Fetches makeup objects for a category over Retrofit and publishes them through
 * retrofitElementList. query enqueues an asynchronous call. A response with a non-null body is
 * posted to observers, while failures and null bodies leave the last published list unchanged.
 */
package com.example.makeupmodule.api

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import a3.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class MakeUpResponseViewModel(app: Application) : AndroidViewModel(app) {

    private val _retrofitElementList = MutableLiveData<List<MakeUpObject>>()
    val retrofitElementList: MutableLiveData<List<MakeUpObject>>
        get() = _retrofitElementList


    /**
     * Calls made in quick succession run independently, so whichever response arrives last
     * overwrites the list.
     */
    fun query(category: String) {
        RetrofitClient.okHttpClient().create(MakeUpApi::class.java).getMakeUpObjects(category).enqueue(
            object : Callback<List<MakeUpObject>> {
                override fun onFailure(call: Call<List<MakeUpObject>>, t: Throwable) {
                    val errmsg = "Error: " + t.message
                }
                override fun onResponse(
                    call: Call<List<MakeUpObject>>,
                    response: Response<List<MakeUpObject>>,
                ) {
                    if (response.body() != null)
                    // postValue can be called from any thread and delivers on the main thread;
                    // several quick posts may collapse to the last value.
                    _retrofitElementList.postValue(response.body())
                }
            }
        )
    }
}
