/*
 * Shows a centered popup that offers a choice between camera capture and gallery pick, and passes
 * that choice to a HairBeardActions listener. The companion show method sets the listener before
 * the dialog is attached. If the dialog is recreated without one, onCreate searches the child
 * fragments of the activity's fragments for the first implementer. The camera and gallery buttons
 * call the listener when there is one and then dismiss. The close button only dismisses. onStart
 * reapplies the window size, dim and background each time the dialog becomes visible.
 */
package com.example.hairandbeardmodule.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.hairandbeardmodule.databinding.FragmentCameraOrGalleryDialogBinding
import listeners.HairBeardActions
import resources.R

class CameraOptionsDialog : DialogFragment() {

    /**
     * Set by show; when the dialog is recreated it is the restored screen that implements
     * HairBeardActions, a child of one of the activity's fragments.
     */
    private var listener: HairBeardActions? = null
    private var binding: FragmentCameraOrGalleryDialogBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The search runs only when show did not supply a listener, and it takes the first match.
        // If nothing matches, the camera and gallery buttons just dismiss the dialog.
        if (listener == null) listener = parentFragmentManager.fragments
            .flatMap { it.childFragmentManager.fragments }.filterIsInstance<HairBeardActions>().firstOrNull()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCameraOrGalleryDialogBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // Responsive width (90% screen)
        context?.let { ctx ->
            val screenWidth = ctx.resources.displayMetrics.widthPixels
            // For example, a screen 1080 pixels wide gives a 972-pixel dialog, and the height
            // follows the content.
            val desiredWidth = (screenWidth * 0.9).toInt()

            dialog?.window?.setLayout(
                desiredWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        // Center the dialog
        dialog?.window?.setGravity(Gravity.CENTER)

        // Maximum dim
        dialog?.window?.setDimAmount(1f)

        // Set background
        context?.let { ctx ->
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    ctx,
                    R.drawable.hr_brd_bg_popup
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding!!.cameraBtn.setOnClickListener {
            listener?.onCaptureSelected()
            dismiss()
        }

        binding!!.galleryBtn.setOnClickListener {
            listener?.onGallerySelected()
            dismiss()
        }

        binding!!.hrBrdClose.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        fun show(activity: FragmentActivity, cameraListener: HairBeardActions) {
            val dialog = CameraOptionsDialog()
            // The listener is assigned before show, so onCreate keeps it instead of searching the
            // fragment tree.
            dialog.listener = cameraListener
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }
}
