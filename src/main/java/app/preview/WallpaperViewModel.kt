/*
 * Holds the state of the wallpaper preview: the arguments come from the SavedStateHandle, a
 * favorites query is watched for the image's id, and the image can be applied as wallpaper. The
 * three set methods share setFromImage, which downloads the URL on the IO dispatcher and raises
 * isLoading for the duration of the call. isFavorite stays null until the DAO first emits, and
 * toggleFavorite does nothing until then.
 */
package app.preview

import android.app.WallpaperManager
import android.content.Context

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import wallpaper.db.FavoritesDao

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted

import com.library.wallpaper.data.local.EFavorite

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import java.io.IOException
import java.io.InputStream
import java.net.URL

class WallpaperViewModel(
	private val savedStateHandle: SavedStateHandle, context: Context,
	private val favoritesDao: FavoritesDao
) : ViewModel() {
	/**
	 * Although lazy, this is first read while the view model is being built, by the isFavorite
	 * initializer, so the arguments are resolved at construction.
	 */
	val args: PreviewFragmentArgs by lazy {
		PreviewFragmentArgs.fromSavedStateHandle(savedStateHandle)
	}
	
	val wallpaperManager: WallpaperManager by lazy {
		WallpaperManager.getInstance(context)
	}
	
	private val loading = MutableStateFlow(false)
	val isLoading: StateFlow<Boolean> = loading
	
	/**
	 * Eager sharing starts collecting as soon as the view model exists, and the initial null
	 * stands for a state that is not yet known.
	 */
	val isFavorite: StateFlow<Boolean?> =
		favoritesDao.observeIsFavorite(args.id)
			.flowOn(Dispatchers.IO)
			.stateIn(viewModelScope, SharingStarted.Eagerly, null)
	
	fun setWallpaper() {
		setFromImage { wallpaperManager.setStream(it) }
	}
	
	fun setLockWallpaper() {
		setFromImage { wallpaperManager.setStream(it, null, true, WallpaperManager.FLAG_LOCK) }
	}
	
	fun setHomeWallpaper() {
		setFromImage { wallpaperManager.setStream(it, null, true, WallpaperManager.FLAG_SYSTEM) }
	}
	
	/**
	 * Opens the image's stream and hands it to [set], on the IO dispatcher because it performs
	 * network I/O. If opening or setting the stream throws, the error is dropped and loading is
	 * still reset.
	 */
	private fun setFromImage(set: (InputStream) -> Unit) {
		viewModelScope.launch(Dispatchers.IO) {
			loading.emit(true)
			try {
				set(URL(args.imageUrl).openStream())
			} catch (e: IOException) {
			} finally {
				loading.emit(false)
			}
		}
	}
	
	fun toggleFavorite() {
		// The favorite row is deleted if the current value is true and inserted if it is false.
		isFavorite.value?.let { fav ->
			viewModelScope.launch {
				val favorite = EFavorite(args.id, args.imageUrl)
				if (fav) favoritesDao.delete(favorite)
				else favoritesDao.insert(favorite)
			}
		}
	}
	
}
