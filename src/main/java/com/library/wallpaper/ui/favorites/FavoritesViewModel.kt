/*
 * Exposes the database's favorites as a StateFlow of WallpaperImage for the favorites screen. The
 * DAO query runs on Dispatchers.IO, and each row becomes an image marked as favorite on
 * Dispatchers.Default. stateIn then shares the result in viewModelScope from the first collector
 * on, keeping the latest list.
 */
package com.library.wallpaper.ui.favorites

import dao.FavoriteDao

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import model.WallpaperImage

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.stateIn

@HiltViewModel
class FavoritesViewModel @Inject constructor(
    favoritesDao: FavoriteDao
) : ViewModel() {
    val favorites: StateFlow<List<WallpaperImage>> = favoritesDao
        .observeFavorites()
        .flowOn(Dispatchers.IO)
        // null lists from the database are skipped
        .mapNotNull { value ->
            value?.map { item ->
                WallpaperImage(item.id, isFavorite = true, imageUrl = item.imageUrl)
            }
        }
        .flowOn(Dispatchers.Default)
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Lazily,
            initialValue = listOf()
        )
}
