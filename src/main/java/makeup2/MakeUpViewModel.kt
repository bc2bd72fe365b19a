package makeup2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.example.makeupmodule.api.MakeUpApi
import com.example.makeupmodule.api.MakeUpObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * ViewModel для получения списка косметических продуктов с API
 * и хранения их в LiveData.
 *
 * Использует RetrofitProvider напрямую.
 */
class MakeUpViewModel(app: Application) : AndroidViewModel(app) {

    /**
     * This holds the raw body as Any. No type is checked before it is posted.
     */
    private val results = MutableLiveData<List<MakeUpObject>>()

    /**
     * LiveData с результатом последнего успешного запроса.
     */
    fun getResults(): MutableLiveData<List<MakeUpObject>> = results

    /**
     * Загрузка списка косметических товаров по [category].
     * При успехе кладёт результат в LiveData.
     */
    fun loadCategory(category: String) {
        // A new API proxy is created on every call, but all of them share the single Retrofit
        // instance.
        RetrofitProvider.getRetrofit()
            .create(MakeUpApi::class.java)
            .getMakeUpObjects(category)
            .enqueue(object : Callback<List<MakeUpObject>> {
                override fun onFailure(call: Call<List<MakeUpObject>>, t: Throwable) {
                    t.message
                }

                // Retrofit also calls this for HTTP error statuses. In that case the body is null
                // and nothing is posted.
                override fun onResponse(call: Call<List<MakeUpObject>>, response: Response<List<MakeUpObject>>) {
                    if (response.body() != null) {
                        // Only non-null bodies are posted, so observers keep the previous value
                        // when a response is empty.
                        getResults().postValue(response.body())
                    }
                }
            })
    }
}
