/*
 * Loads the paywall record once when the view model is created and publishes whether the feature
 * can be used now or is blocked until a given time, as a read-only state flow that starts at
 * Initial.
 */
package com.ads.library.aiaging.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import database.AgingDatabase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.paywall.load.PaywallLoader
import java.util.Date

class AgingViewModel(app: Application) : AndroidViewModel(app) {
  private val database: AgingDatabase by lazy { AgingDatabase.build(app.applicationContext) }

  private val repository: PaywallLoader by lazy { PaywallLoader(database.paywallRepository()) }

  private val limitState = MutableStateFlow<UiState>(UiState.Initial)

  val state = limitState.asStateFlow()

  init {
    viewModelScope.launch {
      // A failed fetch yields null here, so the state then stays Initial.
      repository.fetchPaywall().getOrNull()?.let {
        limitState.value = if (it.limit.remaining > 0) {
          UiState.Available
        } else {
          // Without expiredAt the current time is used, so a null at time T gives T + 86,400,000
          // (24 × 3600 × 1000 ms).
          val expiredDate = it.limit.expiredAt ?: Date().time
          UiState.DailyLimit(expiredDate = expiredDate + DAY_TIME)
        }
      }
    }
  }

  companion object {
    private const val DAY_TIME = 86400000L
  }

  sealed interface UiState {
    object Initial : UiState
    object Available : UiState
    data class DailyLimit(val expiredDate: Long) : UiState
  }
}
