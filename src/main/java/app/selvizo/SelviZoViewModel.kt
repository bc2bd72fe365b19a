/*
 * A view model that handles two loads. The first turns a saved file path into a content Uri,
 * memoized per path, and the second loads template data into photoCache. Fragments pass results
 * around through resultLiveData.
 */
package app.selvizo

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.ImageSaver
import app.ads.Result
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import livedata.StateLiveData
import loaders.LibsLoader
import resources.R
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class SelviZoViewModel(val app: Application) : AndroidViewModel(app) {
    var cacheId: String = "YOUR_TEMPLATES_ID"

    private val photoCache = StateLiveData<kotlin.Result<Any?>>()
    val photoCacheOf get() = photoCache

    // Uris of already saved files, keyed by their path
    val uriCache = mutableMapOf<String, Uri>()

    val resultLiveData = MutableLiveData<Uri>()

    /**
     * The flow runs on Dispatchers.IO. A path seen before with a successful save emits its cached
     * Uri at once and never calls ImageSaver again. Failures are emitted but not cached, so the
     * next collection of the same path tries the save again.
     */
    fun loadPhotoUri(savedPath: String) = flow {
        val uri = uriCache[savedPath]

        if (uri != null) {
            emit(Result.Success(uri))
            return@flow
        }

        val file = File(savedPath)

        val result =
            ImageSaver.saveFile(file, app, R.string.camera_templates_module_name)

        if (result is Result.Success) {
            uriCache[savedPath] = result.uri
        }

        emit(result)
    }.flowOn(Dispatchers.IO)

    fun postResult(uri: Uri) {
        resultLiveData.value = uri
    }

    /**
     * Loads the data unless a successful result is already cached.
     */
    fun launchLibsLoad() =
        viewModelScope.launch(
            ErrorHandler(viewModel = this@SelviZoViewModel),
        ) {
            // This check makes repeated calls cheap. When there is no value yet, or the last value
            // was a failure, a reload happens. When a success is already stored, the call does
            // nothing.
            val cached = photoCache.value

            if (cached == null || cached.isFailure) {
                photoCache.value = LibsLoader.loadLibs(app, cacheId)
            }
        }

    /**
     * Catches exceptions thrown inside launchLibsLoad's coroutine and stores them in photoCache as
     * a failure. Observers see the error, and the next launchLibsLoad call retries.
     */
    private class ErrorHandler(
        private val viewModel: SelviZoViewModel
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            viewModel.photoCache.value = kotlin.Result.failure(exception)
        }
    }
}
