/*
 * Turns one displayAd attempt on a RewardedAd into FactoryRegistry statuses for a caller. load
 * reports Loading at once, then displayAd reports whether the ad loaded. handleLoadResult maps
 * that flag plus the ad's loadState into Loaded, Retrying, OutOfService or Failed. Each status
 * after Loading is delivered from a coroutine in the owner's lifecycleScope.
 */
package factory

import ads.RewardedAd
import state.LoadState
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import exceptions.HttpException2
import exceptions.TooManyAttemptsException
import kotlinx.coroutines.launch

class RewardAdLoader(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val timeoutSeconds: Long?,
    private val rewardedItem: RewardedAd
) {

    /**
     * Loading is reported at once, before displayAd starts, so the caller shows the loading
     * state first.
     */
    fun load(callback: (FactoryRegistry) -> Unit) {
        callback(FactoryRegistry.Loading.instance)
        // timeoutSeconds, null included, and dismissReload = false go to displayAd unchanged; the
        // loader adds no timeout of its own.
        rewardedItem.displayAd(
            activity = activity,
            lifecycleOwner = lifecycleOwner,
            timeoutSeconds = timeoutSeconds,
            dismissReload = false
        ) { isLoaded ->
            handleLoadResult(callback, isLoaded)
        }
    }

    private fun handleLoadResult(callback: (FactoryRegistry) -> Unit, isLoaded: Boolean) {
        // isLoaded wins: when it is true, loadState is not read at all, so a leftover Error state
        // cannot override a successful load.
        if (isLoaded) {
            // Launching in lifecycleScope runs the callback on that scope's main dispatcher, and
            // the launch is dropped if the owner is already destroyed.
            lifecycleOwner.lifecycleScope.launch {
                callback(FactoryRegistry.Loaded.instance)
            }
        } else {
            // Mapping: a Retrying state gives Retrying. TooManyAttemptsException or HTTP 500/501
            // gives OutOfService. Other HTTP codes, and any other state such as a load still
            // running at the timeout, give Failed.
            when (val state = rewardedItem.loadState) {
                LoadState.Retrying -> {
                    lifecycleOwner.lifecycleScope.launch {
                        callback(FactoryRegistry.Retrying.instance)
                    }
                }

                is LoadState.Error -> {
                    // Example: an Error holding TooManyAttemptsException gives OutOfService, just
                    // like an HTTP 500.
                    when (val throwable = state.throwable) {
                        is TooManyAttemptsException -> {
                            lifecycleOwner.lifecycleScope.launch {
                                callback(FactoryRegistry.OutOfService.instance)
                            }
                        }

                        is HttpException2 -> {
                            // Example: code 503 goes to Failed, not OutOfService.
                            if (throwable.code == 500 || throwable.code == 501) {
                                lifecycleOwner.lifecycleScope.launch {
                                    callback(FactoryRegistry.OutOfService.instance)
                                }
                            } else {
                                lifecycleOwner.lifecycleScope.launch {
                                    callback(FactoryRegistry.Failed.instance)
                                }
                            }
                        }
                    }
                }

                else -> {
                    lifecycleOwner.lifecycleScope.launch {
                        callback(FactoryRegistry.Failed.instance)
                    }
                }
            }
        }
    }

    private val logTag = "RewardAdLoader"
}
