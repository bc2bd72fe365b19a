/*
 * Exposes two lists of image items for the UI: one fetched for the category type taken from the
 * navigation arguments, and one of random images. Each item is marked by whether its id appears in
 * the stored favorites. Both pipelines run the network call on the IO dispatcher, turn a failure
 * into an empty result, and emit again whenever the favorites change.
 */
package app.category2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.ImageItem
import wallpaper.db.FavoritesDao
import com.library.wallpaper.data.model.ApiObject
import com.library.wallpaper.remote.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class CategoryViewModel(
    private val favoritesDao: FavoritesDao,
    private val savedStateHandle: SavedStateHandle,
    private val api: Api
) : ViewModel() {

    /**
     * Parsed on first access inside the images flow, so a missing type throws there, and catch
     * turns that into an empty list.
     */
    private val categoryArgs: CategoryFragmentArgs by lazy {
        CategoryFragmentArgs.Factory.fromSavedState(savedStateHandle)
    }

    /**
     * With SharingStarted.Lazily, the request starts only when the first collector arrives; until
     * a result comes, subscribers see an empty list.
     */
    val images: StateFlow<List<ImageItem>> = flow {
        emit(api.getImageList(Labels.INSTANCE.label(), categoryArgs.type, "photo"))
    }.catch {
        emit(ApiObject(0, 0, emptyList()))
    }.combine(favoritesDao.getFavorites()) { data, favorites ->
        data.hits.map {
            ImageItem(
                it.id,
                favorites?.find { _it -> _it.id == it.id } != null,
                it.largeImageURL
            )
        }
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope, SharingStarted.Lazily, emptyList()
    )

    /**
     * Same pipeline as images but with no category type, so it never reads the navigation
     * arguments.
     */
    val randomImages: StateFlow<List<ImageItem>> = flow {
        emit(api.getRandomImage(Labels.INSTANCE.label(), "photo"))
    }.catch {
        emit(ApiObject(0, 0, emptyList()))
    }.combine(favoritesDao.getFavorites()) { data, favorites ->
        data.hits.map {
            ImageItem(
                it.id,
                favorites?.find { _it -> _it.id == it.id } != null,
                it.largeImageURL
            )
        }
    }.flowOn(Dispatchers.IO).stateIn(
        viewModelScope, SharingStarted.Lazily, emptyList()
    )

}
