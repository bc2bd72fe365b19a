/*
 * Turns a chosen image into a cartoon through a backend request. Construction starts sign-in,
 * whose callback fetches a token and settles tokenState to Success or Error. generateCartoon waits
 * on that state, sends the image and maps the first response onto resultFlow for the UI to
 * observe. resultFlow starts at Loading, so observers see Loading until a request finishes.
 */
package lib.module.cartonifymodule.presentation

import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth.FirebaseTokenGetter
import app.auth.FirebaseUserGetter
import com.example.chatgptbackend.models.ImageResponse
import com.google.firebase.auth.FirebaseUser
import com.helper.ads.library.core.utils.CoreSharedPreferences
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.repository.SendMessageEndpointUseCase
import kotlinx.coroutines.Dispatchers

class CartonifyViewModel: ViewModel() {


    /**
     * Stays Loading until authentication ends, and generateCartoon suspends while it is Loading.
     */
    private val tokenState = MutableStateFlow<TokenState>(TokenState.Loading)
    private val tokenFlow: StateFlow<TokenState> = tokenState.asStateFlow()

    /**
     * Must come after the tokenState initializer, because initializers and init blocks run top to
     * bottom and a synchronous callback would otherwise write an uninitialized field.
     */
    init {
        fetchAuthUser()
    }

    sealed interface TokenState {
        data object Loading : TokenState
        data class Error(val message: String?) : TokenState
        data class Success(val token: String) : TokenState
    }

    private val resultState = MutableStateFlow<ResultState>(ResultState.Loading)
    val resultFlow: StateFlow<ResultState> = resultState.asStateFlow()

    sealed interface ResultState {
        data object Loading : ResultState
        data object Error : ResultState
        data object PaymentRequired : ResultState
        data class Success(val file: File) : ResultState
    }
    private fun fetchAuthUser() {
        FirebaseUserGetter().getOrSignInUser {user , exception ->

            onAuthResult(user, exception)

        }

    }

    /**
     * An exception takes priority over a user; if both are null, tokenState is left unchanged.
     */
    private fun onAuthResult(authUser: FirebaseUser?, e: Exception?) {
        when {
            e != null -> {
                tokenState.value = TokenState.Error(e.message)
            }
            authUser != null -> {
                FirebaseTokenGetter(authUser).fetchToken {
                    onTokenReceived(it)
                }
            }
        }

    }

    /**
     * Empty or whitespace-only tokens count as failures, so " " gives Error.
     */
    private fun onTokenReceived(token: String?) {
        if (token != null && !token.isBlank()) {
            tokenState.value = TokenState.Success((token))
        } else {
            tokenState.value = TokenState.Error("token is null or blank")
        }
    }

    fun generateCartoon(context: Context, uriStr: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // Suspends until auth settles; an Error state casts to null and ends the request with
            // ResultState.Error.
            val tokenResult: TokenState.Success? = tokenState.filterNot {
                it is TokenState.Loading
            }.first() as? TokenState.Success

            if (tokenResult == null) {
                resultState.value = ResultState.Error
                return@launch
            }
            // Sends one image URI with fixed type and prompt strings, plus the value stored under
            // "UUID" in shared preferences.
            val responses = SendMessageEndpointUseCase(context).sendMessage(
                tokenResult.token,
                CoreSharedPreferences.pref?.getString("UUID", "").toString(),
                "images",
                "make cartoon",
                listOf(Uri.parse(uriStr))
            )?.let {
               // Only the first response is used; a null or empty list leads to Error below.
               it.firstOrNull()
            }

            val imageResponse = responses as ImageResponse?
            val result: ResultState = if (imageResponse != null) {
                val file = imageResponse.imageFile
                val error = imageResponse.error
                // Success needs a file and no error. An error whose message is exactly "Payment
                // Required" maps to PaymentRequired, and anything else maps to Error.
                if(file != null && error == null){
                    ResultState.Success(file)
                } else if(error?.message == "Payment Required"){
                    ResultState.PaymentRequired
                } else {
                    ResultState.Error
                }
            } else {
                ResultState.Error
            }
            resultState.value = result
        }
    }

}
