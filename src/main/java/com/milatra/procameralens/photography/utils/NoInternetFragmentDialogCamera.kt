/*
 * Full-screen dialog telling the user there is no connection. It is meant to be created through
 * the companion show, which stores the retry listener on a new instance before showing it with the
 * activity's fragment manager.
 */
package com.milatra.procameralens.photography.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.telbelio.module.transformationaging.R
import com.milatra.procameralens.photography.databinding.FragmentNoInternetDialogCameraBinding
import listener.RetryListener

class NoInternetFragmentDialogCamera : DialogFragment() {

    private var _binding: FragmentNoInternetDialogCameraBinding? = null
    /**
     * Throws if read before onCreateView has set the binding.
     */
    private val binding get() = _binding!!
    private var internetListener: RetryListener? = null

    companion object {
        fun show(activity: FragmentActivity, onRetry: RetryListener) {
            val dialog = NoInternetFragmentDialogCamera()
            dialog.internetListener = onRetry
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoInternetDialogCameraBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * The dialog window exists by onStart, so the window setup lives here. The window is stretched
     * to full screen, fully dimmed, and given the camera background only when a context is
     * attached.
     */
    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setDimAmount(1.0f)
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.hunter_camera_bg
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
