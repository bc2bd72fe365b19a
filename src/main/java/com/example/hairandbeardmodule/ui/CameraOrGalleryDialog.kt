/*
 * A centred popup that lets the user pick the camera or the gallery. showDialog creates it,
 * attaches the listener and shows it. onStart sizes and styles the window, and each choice button
 * calls the listener and then closes the popup.
 */
package com.example.hairandbeardmodule.ui

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.hairandbeardmodule.R
import com.example.hairandbeardmodule.databinding.FragmentCameraOrGalleryDialogBinding
import listeners.CameraListener

class CameraOrGalleryDialog : DialogFragment() {

    private var _binding: FragmentCameraOrGalleryDialogBinding? = null
    /**
     * This is set only by showDialog and is not saved. After the fragment is recreated it is null,
     * so the buttons then only dismiss.
     */
    private var cameraListener: CameraListener? = null

    /**
     * Valid only once onCreateView has set _binding; using it earlier throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCameraOrGalleryDialogBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * The window is styled here because the dialog window exists by onStart. For example, a 1080
     * px wide screen gives a width of 972 px.
     */
    override fun onStart() {
        super.onStart()

        context?.let {
            val width = (it.resources.displayMetrics.widthPixels * 0.90).toInt()
            dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        dialog?.window?.setGravity(Gravity.CENTER)
        // A dim amount of 1 darkens what lies behind the dialog fully.
        dialog?.window?.setDimAmount(1f)
        context?.let {
            dialog?.window?.setBackgroundDrawable(
                ContextCompat.getDrawable(
                    it,
                    R.drawable.hr_brd_bg_popup
                )
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is called before dismiss so that the choice is delivered while the dialog
        // is still attached.
        binding.cameraBtn.setOnClickListener {
            cameraListener?.selectCamera()
            dismiss()
        }
        binding.galleryBtn.setOnClickListener {
            cameraListener?.selectGallery()
            dismiss()
        }

        // Closing reports nothing to the listener.
        binding.hrBrdClose.setOnClickListener{
            dismiss()
        }

    }

    companion object{
        fun showDialog(activity: FragmentActivity, cameraListener: CameraListener){
            val dialog = CameraOrGalleryDialog()
            dialog.cameraListener = cameraListener
            // The tag is read before the dialog is added, so it is null here.
            dialog.show(activity.supportFragmentManager, dialog.tag)
        }
    }

}
