/*
 * Fetches the objects for a category over Retrofit without blocking and publishes the result
 * through LiveData. Callers run query and observe retrofitElementList to get the list.
 */
package com.example.hairandbeardmodule.api

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import network.RetrofitClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IxveNixResponseViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * postValue delivers the list on the main thread, whichever thread the Retrofit callback runs
     * on.
     */
    val retrofitElementList: MutableLiveData<List<IxveNixObject>> = MutableLiveData()

    fun query(category: String) {
        // Each query enqueues its own call, so when calls overlap, the reply that arrives last is
        // the one that stays published.
        RetrofitClient.retrofit().create(IxveNixApi::class.java).getIxveNixObjects(category).enqueue(object :
            Callback<List<IxveNixObject>>{
            override fun onResponse(
                call: Call<List<IxveNixObject>>,
                response: Response<List<IxveNixObject>>
            ) {
                // A missing body, as with an error response, leaves the last published list
                // unchanged.
                if(response.body() != null){
                    retrofitElementList.postValue(response.body())
                }
            }

            override fun onFailure(call: Call<List<IxveNixObject>>, t: Throwable) {
                "Error: ${t.message}"
            }

        })

    }
}
