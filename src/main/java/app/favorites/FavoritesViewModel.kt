/*
 * Turns stored favorites into a shared list of image items that lives as long as the view model.
 */
package app.favorites

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.category.ImageItem
import wallpaper.db.FavoritesDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

class FavoritesViewModel(
    favoritesDao: FavoritesDao,
) : ViewModel() {

    // Every stored favorite is shown as an already-favorited image.
    val favorites: StateFlow<List<ImageItem>> = favoritesDao.getFavorites()
        .flowOn(Dispatchers.IO)
        .mapNotNull { favorites -> favorites?.map { ImageItem(it.id, true, it.imageUrl) } }
        .flowOn(Dispatchers.Default)
        .stateIn(viewModelScope, SharingStarted.Lazily, emptyList())
}
