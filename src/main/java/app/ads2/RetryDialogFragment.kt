package app.ads2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import app.aging.res.AgingDrawables
import app.binding.NoInternetDialogBinding
import common.PreviewViewModel

class RetryDialogFragment : DialogFragment() {
    private lateinit var binding: NoInternetDialogBinding
    /**
     * Set only through show(); a fragment recreated by the system has no value here, and reading
     * it would throw.
     */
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
        // Fills the whole screen rather than the default dialog size.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // A dim amount of 1.0 fully dims whatever lies behind the dialog.
        dialog?.window?.setDimAmount(1.0f)
        context?.let { dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(it, AgingDrawables.hunter_camera_bg)) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    companion object {
        fun show(activity: FragmentActivity, onRetry: (PreviewViewModel)) {
            val dialog = RetryDialogFragment()
            dialog.onRetry = onRetry
            // A freshly created fragment has no tag yet, so it is added with a null tag.
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }
}
