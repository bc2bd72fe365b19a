/*
 * Exposes two lists of wallpaper images, one fetched for the type from the navigation arguments
 * and one random. Each image in both lists is flagged by whether its id appears among the stored
 * favorites. Each pipeline starts on its first collection and holds an empty list until results
 * arrive. It re-flags the images whenever the favorites source emits.
 */
package com.library.wallpaper.ui.list

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.library.wallpaper.data.local.EFavorite
import com.library.wallpaper.data.model.ApiObject
import com.library.wallpaper.remote.Api
import dao.FavoriteDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import model.WallpaperImage

class ImageCategoryViewModel(
    private val favoritesDao: FavoriteDao,
    private val savedStateHandle: SavedStateHandle,
    private val api: Api
) : ViewModel() {

    /**
     * Parsed on first read, which happens inside the images flow rather than when the view model
     * is constructed.
     */
    private val args by lazy {
        ImageCategoryFragmentArgs.parseSavedStateHandle(savedStateHandle)
    }

    // A failed request falls back to an empty result
    val images: StateFlow<List<WallpaperImage>> =
        flow { emit(api.getImageList(ApiKeys.key(), args.type, "photo")) }
            .catch { emit(ApiObject(0, 0, emptyList())) }
            .combine(favoritesDao.getAll(), ::transform)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    /**
     * Same pipeline as images, but it requests a random image without any category type.
     */
    val imagesRandom: StateFlow<List<WallpaperImage>> =
        flow { emit(api.getRandomImage(ApiKeys.key(), "photo")) }
            .catch { emit(ApiObject(0, 0, emptyList())) }
            .combine(favoritesDao.getAll(), ::transform)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())

    private fun transform(response: ApiObject, favorites: List<EFavorite>?) = response.hits.map {
        // A null favorites list flags every image as not favorite. For example, hits with ids 1
        // and 2 and one favorite with id 2 give the flags false and true.
        WallpaperImage(it.id, (favorites?.any { favorite -> favorite.id == it.id } ?: false), it.largeImageURL)
    }
}
