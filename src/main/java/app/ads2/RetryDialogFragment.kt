/*
 * Shows a full-screen no-internet dialog that watches the default network and closes itself when a
 * network becomes available. The network callback is registered in onViewCreated and unregistered
 * when the view lifecycle is destroyed. When a network appears, the dialog posts a result to the
 * parent fragment manager and then dismisses itself. show() is the entry point that creates and
 * displays it.
 */
package app.ads2

import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.aging.res.AgingDrawables
import app.binding.NoInternetDialogBinding
import common.PreviewViewModel

class RetryDialogFragment : DialogFragment() {
    private lateinit var binding: NoInternetDialogBinding
    private lateinit var onRetry: (PreviewViewModel)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = NoInternetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart because the dialog window exists by then.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setDimAmount(1.0f)
        context?.let { dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(it, AgingDrawables.hunter_camera_bg)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Closes once a network is back and tells the screen that asked (observeNoInternetRetry)
        // to retry.
        val connectivity = requireContext().getSystemService(ConnectivityManager::class.java)
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // onAvailable runs on a connectivity thread, so the work is posted to the main
                // thread, and the isAdded check skips it if the fragment has already gone.
                view.post {
                    if (!isAdded) return@post
                    parentFragmentManager.setFragmentResult("NO_INTERNET_DIALOG_REQUEST", bundleOf("NO_INTERNET_DIALOG_RETRY" to true))
                    // Allowing state loss lets the dismiss succeed even if the callback lands
                    // after the state was saved.
                    dismissAllowingStateLoss()
                }
            }
        }
        // If a default network already exists, onAvailable fires right after registration, so the
        // dialog closes at once.
        connectivity.registerDefaultNetworkCallback(callback)
        viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = connectivity.unregisterNetworkCallback(callback)
        })
    }

    companion object {
        fun show(activity: FragmentActivity, onRetry: (PreviewViewModel)) {
            val dialog = RetryDialogFragment()
            dialog.onRetry = onRetry
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }
}
