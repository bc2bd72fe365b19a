/*
 * Fetches objects for a category through IxveNixApi and publishes each non-null response body to
 * results. The call runs asynchronously, so results changes only after the response arrives.
 */
package app.pribevik

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import aibot.network.RetrofitProvider
import com.example.hairandbeardmodule.api.IxveNixApi
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class IxveNixViewModel(app: Application) : AndroidViewModel(app) {
    val results = MutableLiveData<Any>()

    fun fetchHairBeards(category: String) {
        val call = RetrofitProvider.retrofit.create(IxveNixApi::class.java)
            .getIxveNixObjects(category)
        call.enqueue(object : Callback<Any?> {
            override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
                // Retrofit gives a null body for error responses and for responses with no
                // content. In those cases results keeps its last value and observers are not
                // notified.
                if (response.body() != null) results.setValue(response.body())
            }

            override fun onFailure(call: Call<Any?>, t: Throwable) {
                t.message
            }
        })
    }
}
