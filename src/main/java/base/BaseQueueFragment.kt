package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.launch
import queue.QueueItem
import queue.QueueStatus
import upload.UploadDao

/**
 * A page listing the backend jobs of one module ([screenName] is its "app" name) in one
 * [status]; the list follows the queue table while the page is shown.
 */
abstract class BaseQueueFragment<VB : ViewBinding>(inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    BaseFragment<VB>(inflate) {

    abstract val status: QueueStatus
    abstract val screenName: String

    abstract fun showItems(items: List<QueueItem>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The scope is tied to the view's lifecycle, so collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // A new UploadDao is made per view, and showItems gets every list the table emits, on
            // the main thread.
            UploadDao(view.context).observe(screenName, status).collect { showItems(it) }
        }
    }
}
