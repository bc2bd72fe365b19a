/*
 * Backs the wallpaper preview: it reads the image URL and id from saved navigation state,
 * downloads the image and passes the stream to WallpaperManager for the home screen, the lock
 * screen or both. It also tracks a favorite flag through the DAO. Each setter raises isLoading for
 * the length of its IO job and lowers it in finally. toggleFavState acts only after isFav has
 * received its first value.
 */
package com.library.wallpaper.ui.preview

import android.app.WallpaperManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dao.FavoriteDao
import com.library.wallpaper.data.local.EFavorite
import java.io.IOException
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class PreviewViewModel(
    private val savedStateHandle: SavedStateHandle,
    context: Context,
    private val favoritesDao: FavoriteDao
) : ViewModel() {

    /**
     * Although lazy, this is first read while isFav is initialized, so the arguments are parsed as
     * soon as the ViewModel is constructed.
     */
    private val args: PreviewFragmentArgs by lazy { PreviewFragmentArgs.fromSavedStateHandle(savedStateHandle) }
    private val wallpaperManager: WallpaperManager by lazy { WallpaperManager.getInstance(context) }

    val isLoading: StateFlow<Boolean> get() = _isLoading
    private val _isLoading = MutableStateFlow(false)

    /**
     * Collection starts at once in viewModelScope, with the DAO query running on the IO
     * dispatcher; null means no answer has arrived yet.
     */
    val isFav =  favoritesDao.isFavorite(args.id)
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun setBothWallpaper() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.emit(true)
            // If the download or set throws, the error is dropped and isLoading is still reset.
            try {
                val stream = URL(args.imageUrl).openStream()
                wallpaperManager.setStream(stream)
            } catch (e: IOException) {
            } finally {
                _isLoading.emit(false)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun setLockWallpaper() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.emit(true)
            try {
                val stream = URL(args.imageUrl).openStream()
                // A null crop hint uses the whole image; FLAG_LOCK changes only the lock screen,
                // while setWallpaper below uses FLAG_SYSTEM for the home screen.
                wallpaperManager.setStream(stream, null, true, WallpaperManager.FLAG_LOCK)
            } catch (e: IOException) {
            } finally {
                _isLoading.emit(false)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.N)
    fun setWallpaper() {
        viewModelScope.launch(Dispatchers.IO) {
            _isLoading.emit(true)
            try {
                val stream = URL(args.imageUrl).openStream()
                wallpaperManager.setStream(stream, null, true, WallpaperManager.FLAG_SYSTEM)
            } catch (e: IOException) {
            } finally {
                _isLoading.emit(false)
            }
        }
    }

    fun toggleFavState() {
        // While isFav is still null the tap is ignored; otherwise its current value decides
        // whether the entry is deleted or inserted.
        isFav.value?.let { isFav ->
            viewModelScope.launch {
                val fav = EFavorite(args.id, args.imageUrl)
                if (isFav) favoritesDao.delete(fav) else favoritesDao.insert(fav)
            }
        }
    }
}
