/*
 * Backs the template screen: it keeps the picked image uri, loads the template list once into
 * templateState and copies saved files into the gallery. copyToGallery and requestTemplates are
 * independent. The first caches resulting uris in map by file path, while the second relies on
 * ErrorHandler to turn an uncaught exception into a failed Result, which also lets the next
 * requestTemplates call retry.
 */
package lib.module.selvizo.presentation

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ads.ImageSaver
import app.ads.Result as SaveResult
import com.module.librarybaseui.utils.SingleLiveEvent
import java.io.File
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import lib.module.selvizo.R
import lib.module.selvizo.domain.model.TemplateModel
import templates.TemplateRepository

class SelviZoViewModel(val app: Application) : AndroidViewModel(app) {

    var projectId: String = "YOUR_PROJECT_ID"
    private val _templateListState = SingleLiveEvent<Result<List<TemplateModel>>>()
    val templateState get() = _templateListState
    private val _pickedUriState = MutableLiveData<Uri?>()
    val pickedUriState get() = _pickedUriState

    fun setPickedUri(uri: Uri?) {
        _pickedUriState.postValue(uri)
    }

    /**
     * Returns a cold flow on Dispatchers.IO that emits one result each time it is collected. A
     * path already in map yields its stored uri without saving again, and only Success results are
     * cached, so a failed save is attempted again on the next call.
     */
    fun copyToGallery(savedPath: String) = flow {
        val cache = map[savedPath]
        if (cache != null) {
            emit(SaveResult.Success(cache))
        } else {
            val res =
                ImageSaver.saveFile(File(savedPath), app, R.string.camera_templates_module_name, null)
            if (res is SaveResult.Success) {
                map[savedPath] = res.uri
            }
            emit(res)
        }
    }.flowOn(Dispatchers.IO)

    val map = mutableMapOf<String, Uri>()

    fun requestTemplates() = viewModelScope.launch(ErrorHandler(CoroutineExceptionHandler, this)) {
        val before = templateState.value
        // Only fetch when nothing was loaded yet or the last attempt failed
        if (before == null || before.isFailure) {
            val res = TemplateRepository.getTemplates(app, projectId)
            templateState.postValue(res)
        }
    }

    /**
     * Installed under the CoroutineExceptionHandler key, so an exception from getTemplates ends
     * the launch by posting Result.failure to templateState.
     */
    class ErrorHandler(key: CoroutineExceptionHandler.Key, val model: SelviZoViewModel) :
        AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, e: Throwable) {
            val error = Result.failure<List<TemplateModel>>(e)
            model.templateState.postValue(error)
        }
    }
}
