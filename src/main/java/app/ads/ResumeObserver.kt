/*
 * Holds a rate result until the user returns. On the first pause it unregisters itself and
 * launches a coroutine in the owner's lifecycleScope. That coroutine delivers the result once the
 * lifecycle reaches RESUMED again.
 */
package app.ads

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import app.ads.RateDialogHelper.RateListener
import app.rate.RateDialogFragment.RateResult
import kotlinx.coroutines.launch

class ResumeObserver(
    private val lifecycleOwner: LifecycleOwner,
    private val listener: RateListener,
    private val result: RateResult
) : DefaultLifecycleObserver {
    override fun onPause(owner: LifecycleOwner) {
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.withResumed {
                listener.onResult(result)
            }
        }
        lifecycleOwner.lifecycle.removeObserver(this)
    }
}
