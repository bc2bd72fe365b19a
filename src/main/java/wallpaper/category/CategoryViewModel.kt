/*
 * Loads the category list once on the IO dispatcher and exposes it as a StateFlow.
 */
package wallpaper.category

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.CategoryProvider
import com.library.wallpaper.remote.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class CategoryViewModel(
    private val api: Api,
    context: Context
) : ViewModel() {

    val categories =
        flow {
            emit(
                CategoryProvider.loadCategories(context)
            )
        }
            .flowOn(Dispatchers.IO)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                emptyList()
            )

}
