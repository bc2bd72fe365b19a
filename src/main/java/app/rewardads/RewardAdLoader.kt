/*
 * Asks a rewarded ad to display and turns the boolean outcome into a RewardStatus for the caller.
 * load passes the activity, lifecycle owner and optional timeout to displayAd. When the ad's
 * callback fires, handleResult reads the ad's loadState only if the load failed. Rate limits and
 * server errors 500 or 501 map to NotAvailable.
 */
package app.rewardads

import ads.RewardedAd
import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import state.LoadState
import exceptions.HttpException2
import exceptions.TooManyAttemptsException
import java.net.HttpURLConnection

class RewardAdLoader(
    private val activity: Activity,
    private val lifecycleOwner: LifecycleOwner,
    private val timeoutSeconds: Long?,
    private val rewardedItem: RewardedAd,
) {
    private val tag = "RewardAdLoader"

    fun load(callback: (RewardStatus) -> Unit) {
        // Each result that displayAd delivers is forwarded, with the caller's callback, to
        // handleResult.
        rewardedItem.displayAd(activity, lifecycleOwner, timeoutSeconds, false) { adLoaded ->
            handleResult(callback, adLoaded)
        }
    }

    private fun handleResult(callback: (RewardStatus) -> Unit, adLoaded: Boolean) {
        if (adLoaded) {
            // A successful load is reported as Loaded directly.
            callback.invoke(RewardStatus.Loaded)
        } else {
            // A failed load reports Loading or known Error causes; any other state or
            // throwable reports Error.
            when (val loadState = rewardedItem.loadState) {
                LoadState.Loading -> {
                    callback.invoke(RewardStatus.Loading)
                }

                is LoadState.Error -> {
                    val throwable = loadState.throwable

                    // Only the throwable's type, and for HttpException2 its code, decide the
                    // status; its message is never read.
                    when (throwable) {
                        is TooManyAttemptsException -> {
                            callback.invoke(RewardStatus.NotAvailable)
                        }

                        is HttpException2 -> {
                            // Only codes 500 and 501 count as unavailable; for example, a 503 or
                            // 404 falls through to Error.
                            if (throwable.code == HttpURLConnection.HTTP_INTERNAL_ERROR || throwable.code == HttpURLConnection.HTTP_NOT_IMPLEMENTED) {
                                callback.invoke(
                                    RewardStatus.NotAvailable
                                )
                            } else {
                                callback.invoke(RewardStatus.Error)
                            }
                        }

                        else -> {
                            callback.invoke(RewardStatus.Error)
                        }
                    }
                }

                else -> {
                    callback.invoke(RewardStatus.Error)
                }
            }
        }
    }

}
