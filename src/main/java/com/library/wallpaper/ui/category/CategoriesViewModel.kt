/*
 * Holds the categories as a StateFlow that starts as an empty list. Because sharing is eager,
 * CategoryLoader runs once on the IO dispatcher when the view model is created. Observers see the
 * empty list first, then the loaded one.
 */
package com.library.wallpaper.ui.category

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import categories.CategoryLoader
import com.library.wallpaper.data.model.Category
import com.library.wallpaper.remote.Api
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class CategoriesViewModel(private val api: Api, context: Context) : ViewModel() {

  val categories: StateFlow<List<Category>> = flow {
    emit(CategoryLoader.load(context))
  }
    .flowOn(Dispatchers.IO)
    .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
