/*
 * Gets or signs in a Firebase user when created, requests that user's ID token and publishes the
 * outcome in tokenState. fetchCredit waits for that outcome, reads a stored UUID and asks
 * GetUserUseCase for the user record, then publishes the credit in creditFlow. Token loading
 * starts on its own, but credit loading starts only when fetchCredit is called, and it suspends
 * until the token step has left Loading.
 */
package lib.module.cartonifymodule.presentation

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FirebaseTokenGetter
import app.auth.FirebaseUserGetter
import app.repository.GetUserUseCase
import com.google.firebase.auth.FirebaseUser
import com.helper.ads.library.core.utils.CoreSharedPreferences
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CartonifyViewModel2 : ViewModel() {
    private val tokenState = MutableStateFlow<TokenState>(TokenState.Loading)
    private val tokenFlow: StateFlow<TokenState> = tokenState.asStateFlow()


    sealed interface TokenState {
        data object Loading : TokenState
        data class Error(val message: String?) : TokenState
        data class Success(val token: String) : TokenState
    }

    private val creditState = MutableStateFlow<CreditState>(CreditState.Loading)
    val creditFlow: StateFlow<CreditState> = creditState.asStateFlow()

    sealed interface CreditState {
        data object Loading : CreditState
        data object Error : CreditState
        data class Success(val credit: Int) : CreditState {
            /**
             * True only for a positive balance, so a credit of 0 gives false.
             */
            fun hasCredit() = (credit > 0)
        }
    }

    init {
        observeFirebaseUser()
    }


    private fun observeFirebaseUser() {
        FirebaseUserGetter().getOrSignInUser { user, error ->
            onUserResult(user, error)
        }
    }

    private fun onUserResult(user: FirebaseUser?, err: Exception?) {
        if (err != null) {
            tokenState.value = TokenState.Error(err.message)
            return
        }

        // With no error and a null user, no token is requested and tokenState stays Loading.
        user?.let {
            FirebaseTokenGetter(it).fetchToken { token ->
                onTokenResult(token)
            }
        }
    }

    private fun onTokenResult(token: String?) {
        // An empty or whitespace-only token counts as a failure, the same as null.
        if (token.isNullOrBlank()) {
            tokenState.value = TokenState.Error("token is null or blank")
        } else {
            tokenState.value = TokenState.Success(token)
        }
    }


    fun fetchCredit(context : Context) {

        viewModelScope.launch(Dispatchers.IO) {

            // token flow filtered loading
            val token = TokenFlow(tokenState).first()
            // TokenFlow hides Loading, so first() resumes with the first Error or Success; once
            // Success is set, later calls get it at once and go straight on to the API call.
            if (token !is TokenState.Success) {
                creditState.value = CreditState.Error
                return@launch
            }

            // Uuid
            val uuid = CoreSharedPreferences.pref?.getString("UUID", "").toString()

            // api call
            val responseUser = GetUserUseCase().fetchUser(context,token.token,uuid)

            // set credit state
            val credit = responseUser?.data?.credit
            // A missing response, a missing data object and a missing credit field all end in
            // Error.
            creditState.value = if (credit != null) {
                CreditState.Success(credit)
            } else {
                CreditState.Error
            }
        }
    }


    private class TokenFlow(
        private val source: Flow<TokenState>
    ) : Flow<TokenState> {

        /**
         * Passes every value except Loading through unchanged; a StateFlow source never completes,
         * so the collection ends only when the caller stops it, as first() does after one value.
         */
        override suspend fun collect(collector: FlowCollector<TokenState>) {
            source.collect { value ->

                if (value is TokenState.Loading) return@collect

                collector.emit(value)
            }
        }
    }



}
