/*
 * Shows a non-cancelable access prompt and reports the user's choice to a ToggleListener as a
 * boolean. The grant text reports true and the close button reports false, and each then dismisses
 * the dialog. The listener comes from show(). If it is absent, it is taken from the parent
 * fragment or host context at attach time. The window is styled in onStart, once it exists.
 */
package app.camera

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.camera.binding.PermissionDialogBinding

class RationaleDialogs : DialogFragment() {
    private var _binding: PermissionDialogBinding? = null
    /**
     * Valid only from onCreateView onward, and onViewCreated depends on that order; any earlier
     * access throws.
     */
    private val binding get() = _binding!!

    /**
     * Not kept in the fragment's saved state. When it stays null, both handlers still dismiss but
     * report nothing.
     */
    private var listener: ToggleListener? = null

    companion object {
        /**
         * show() sets the listener; after recreation it is taken from the host when the host
         * implements ToggleListener. Because the dialog is not cancelable, it closes only
         * through the two buttons, and each button reports a choice.
         */
        fun show(supportFragmentManager: FragmentManager, listener: ToggleListener) {
            RationaleDialogs().apply {
                this.listener = listener
                isCancelable = false
                show(supportFragmentManager, tag)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (listener == null) {
            // A parent fragment that implements ToggleListener takes precedence over the host
            // context.
            listener = (parentFragment as? ToggleListener) ?: (context as? ToggleListener)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PermissionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart because the dialog's window exists by then. Wrap content sizes the
        // dialog to its layout, and a dim amount of 1 fully darkens what is behind it.
        dialog?.window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        context?.let {
            dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(it, DrawableRes.hc_bg_warning_popup))
        }
        dialog?.window?.decorView?.setBackgroundResource(android.R.color.black)
        dialog?.window?.setDimAmount(1f)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.grantAccessText.setOnClickListener(this::onConfirmClicked)
        binding.closeButton.setOnClickListener(this::onCancelClicked)
    }

    private fun onConfirmClicked(v: View) {
        listener?.onStateChanged(true)
        dismiss()
    }

    private fun onCancelClicked(v: View) {
        listener?.onStateChanged(false)
        dismiss()
    }

}
