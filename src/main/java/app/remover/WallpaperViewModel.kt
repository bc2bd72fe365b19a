/*
 * Fetches two lists of ImageData from the remote API and publishes them through LiveData for
 * observers. Both requests start when the view model is created and run asynchronously through the
 * shared RetrofitProvider client. Each success with a body replaces that list's value, and
 * failures leave it as it was.
 */
package app.remover

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.velberel.module.backgroundremover.utils.BgRemoverApi
import com.velberel.module.backgroundremover.utils.ImageData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class WallpaperViewModel(app: Application) : AndroidViewModel(app) {
    val wallpapers = MutableLiveData<List<ImageData>?>()
    val wallpaperTitles = MutableLiveData<List<ImageData>?>()

    init {
        loadWallpaperTitles()
        loadWallpapers()
    }


    fun loadWallpapers() {
        val service = RetrofitProvider.retrofit.create(BgRemoverApi::class.java)
        service.getWallpapers().enqueue(object : Callback<List<ImageData>> {
            override fun onResponse(call: Call<List<ImageData>>, response: Response<List<ImageData>>) {
                // A null body, which Retrofit gives for non-2xx responses, keeps the previous
                // value. Retrofit's Android callbacks run on the main thread, so setting value
                // directly is allowed.
                if (response.body() != null) {
                    response.body().toString()
                    wallpapers.value = response.body()
                }
            }

            override fun onFailure(call: Call<List<ImageData>>, t: Throwable) {

                val message = t.message
            }


        })
    }

    fun loadWallpaperTitles() {
        val service = RetrofitProvider.retrofit.create(BgRemoverApi::class.java)
        // Works like loadWallpapers but for the title endpoint, and fills wallpaperTitles.
        service.getWallpaperTitle().enqueue(object : Callback<List<ImageData>> {
            override fun onResponse(call: Call<List<ImageData>>, response: Response<List<ImageData>>) {
                if (response.body() != null) {
                    response.body().toString()
                    wallpaperTitles.value = response.body()

                }
            }

            override fun onFailure(call: Call<List<ImageData>>, t: Throwable) {

                val message = t.message
            }


        })
    }
}
