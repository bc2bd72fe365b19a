package com.helper.ads.library.core.utils

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.helper.ads.library.core.R
import com.helper.ads.library.core.databinding.FragmentNoInternetDialogBinding

/**
 * A Dialog that shows a no internet connection message.
 * @property isInternet lambda that is invoked when the OK button was clicked.
 * A Boolean value will be passed as parameter indicating if the internet is connected or not.
 * @property tempActivity the activity used to check the internet connection.
 */
class NoInternetDialog : DialogFragment() {

    private var _binding: FragmentNoInternetDialogBinding? = null
    /**
     * Valid only between onCreateView and the release of the view; reading it outside that window
     * throws.
     */
    private val binding get() = _binding!!

    /**
     * Both must be assigned before the OK button is clicked; an unassigned lateinit property
     * throws when read, and they are not restored if the fragment is recreated.
     */
    lateinit var isInternet: (Boolean) -> Unit
    lateinit var tempActivity: Activity

    /**
     * Inflates the dialog layout.
     * @return the root View of the dialog layout.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNoInternetDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Wraps the dialog size to its content, centers it
     * and sets its background drawable.
     */
    override fun onStart() {
        super.onStart()
        // The window size is set in onStart because the dialog window exists by then, and the
        // layout would otherwise default to the dialog theme size.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.setGravity(Gravity.CENTER)
        // The background is set only while the fragment is attached, since the drawable needs a
        // context.
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.core_lb_bg_no_wifi
                )
            )
        }
    }

    /**
     * The OK button passes the boolean value indicating if the internet
     * is connected or not to [isInternet] and closes the dialog.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.noConnectOkBtn.setOnClickListener {
            // The connection is checked at click time, so the callback reports the state when the
            // user pressed OK, not when the dialog opened.
            isInternet(NetworkChecker.isConnected(tempActivity))
            dismiss()
        }
    }

    companion object {}
}
