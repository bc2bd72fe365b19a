/*
 * A dialog that offers a rewarded video and redraws itself from the WatchState in a SubsViewModel
 * shared with the caller. Callers open it through the companion show, which hands the dialog the
 * view model and a WatchListener before it is shown. Once the view exists, onViewCreated observes
 * the state to swap the image, texts and button. A button click reads the current state: Ready
 * leads to onRewarded, OutOfService may finish the activity, and any other state leads to onRetry.
 * The close icon leads to onClose.
 */
package com.example.photoanimatemodule.presentation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.example.photoanimatemodule.R
import com.example.photoanimatemodule.databinding.WeldaRexModuleFragmentWatchIntersDialogBinding
import com.helper.ads.library.core.utils.ConnectivityUtils
import com.module.librarybaseui.utils.runWithContext

class WeldaRexWatchIntersDialog : DialogFragment() {
    private var _binding: WeldaRexModuleFragmentWatchIntersDialogBinding? = null
    /**
     * Throws if read before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    private lateinit var subsviewmodel: SubsViewModel
    private var listenerWatch: WatchListener? = null


    companion object {
        /**
         * A null activity makes this a no-op, so no dialog and no callback.
         */
        fun show(activity: FragmentActivity?,subsViewModel: SubsViewModel,listener: WatchListener) {
            if (activity == null) return
            // Fields are assigned on the instance, not put in arguments, so a dialog recreated by
            // the system has subsviewmodel uninitialized and closes itself in onViewCreated.
            WeldaRexWatchIntersDialog().apply {
                subsviewmodel = subsViewModel
                listenerWatch = listener
                show(activity.supportFragmentManager, tag)
            }
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding =
            WeldaRexModuleFragmentWatchIntersDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the wrap-content size and dim are applied again after the dialog
        // returns to the foreground.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        dialog?.window?.decorView?.setBackgroundResource(android.R.color.black)
        // A dim of 1.0f fully darkens whatever is behind the dialog.
        dialog?.window?.setDimAmount(1.0f)

        // Popup background
        context?.let { dialog?.window?.setBackgroundDrawable(ContextCompat.getDrawable(it, R.drawable.photo_animate_bg_adspopup)) }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Returning dismissAllowingStateLoss leaves the method before any observer or click
        // listener is set.
        if (!::subsviewmodel.isInitialized) return dismissAllowingStateLoss()

        val isSubsDone = subsviewmodel.isSubsDone()

        // Bound to viewLifecycleOwner, so updates stop with the view; an already set value is
        // delivered right away.
        isSubsDone.observe(viewLifecycleOwner) { subsDone ->
            val isLoading = subsDone is WatchState.Loading
            binding.watchLoadingLottieLayout.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.txtDesc.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.rewardWatchBtn.visibility = if (!isLoading) View.VISIBLE else View.GONE

            // Failed and Error are handled alike: a toast, retry texts and a button drawable
            // cleared to none.
            if (subsDone == WatchState.Failed || subsDone == WatchState.Error) {
                runWithContext(this){ context: Context ->
                  var  mView = Toast.makeText(context,R.string.photo_animate_module_retry_desc,Toast.LENGTH_SHORT)
                    mView.show()
                }
                binding.rewardWatchBtn.setText(R.string.photo_animate_module_retry)
                binding.rewardWatchBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.imgTop.setImageResource(R.drawable.photo_animate_img_fail)
                binding.txtTitle.setText(R.string.photo_animate_module_retry_desc)
            } else if (subsDone == WatchState.Ready) {

                binding.imgTop.setImageResource(R.drawable.photo_animate_img_animatephoto)
                binding.rewardWatchBtn.setText(R.string.photo_animate_module_watch)
                binding.rewardWatchBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.photo_animate_ic_video,0,0,0)
            } else if (subsDone == WatchState.Loading) {
                binding.imgTop.setImageResource(R.drawable.photo_animate_img_animatephoto)
                binding.txtDesc.setText(R.string.photo_animate_module_please_watch)
            } else if (subsDone == WatchState.OutOfService) {
                binding.imgTop.setImageResource(R.drawable.photo_animate_img_fail)
                binding.rewardWatchBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                binding.txtTitle.setText(R.string.photo_animate_module_out_of_service)
                binding.rewardWatchBtn.setText(R.string.photo_animate_module_ok)
            }

        }

        binding.rewardWatchBtn.setOnClickListener {
            // The click reads the current value, not the last observed one; a null, Loading,
            // Failed or Error value falls into the else branch.
            when (subsviewmodel.isSubsDone().value){
                WatchState.Ready -> {
                    // The dialog is dismissed before the listener runs, so the callback works with
                    // the dialog already closing.
                    dismiss()
                    listenerWatch?.onRewarded()
                }
                WatchState.OutOfService -> {
                    val mActivity = activity
                    // With no network the click does nothing; with a network the hosting activity
                    // is finished.
                    if (!ConnectivityUtils.isNetworkAvailable(mActivity)) {
                        return@setOnClickListener // User stays on the dialog
                    }
                    (mActivity as? Activity)?.finish()
                }
                else -> {
                    // The dialog stays open, so the observer redraws it when the listener posts a
                    // new state.
                    listenerWatch?.onRetry()
                }
            }
        }
        binding.icClose.setOnClickListener {
            // The listener is told before the dialog is dismissed.
            listenerWatch?.onClose()
            dismiss()
        }
    }
}
