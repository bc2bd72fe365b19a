/*
 * Shows a bottom-sheet style exit dialog whose try-again and save buttons post a fragment result
 * before dismissing, while the close icon dismisses with no result. Callers open it through show2,
 * which registers a one-shot listener on the caller's parent fragment manager that turns the
 * result into an ExitResult and passes it to the given callback.
 */
package com.ads.library.aiaging.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult
import app.ui.binding.AiAgingDialogExitBinding

class ExitDialogFragment : DialogFragment() {
  private var binding: AiAgingDialogExitBinding? = null

  override fun getTheme() = com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = AiAgingDialogExitBinding.inflate(inflater, container, false)
    .also { binding = it }.root

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private fun onCancelClicked() {
    dismiss()
  }

  private fun onTryAgainClicked() {
    setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to TRY_AGAIN))
    dismiss()
  }

  private fun onSaveClicked() {
    setFragmentResult(REQUEST_KEY, bundleOf(RESULT_KEY to SAVE))
    dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding?.apply {
      exitIcon.setOnClickListener { onCancelClicked() }
      tryAgainButton.setOnClickListener { onTryAgainClicked() }
      saveButton.setOnClickListener { onSaveClicked() }
    }
  }

  companion object {
    private const val REQUEST_KEY = "aging_exit_request"
    private const val RESULT_KEY = "aging_exit_result_key"
    private const val TRY_AGAIN = "aging_exit_result.try_again"
    private const val SAVE = "aging_exit_result.save"

    /**
     * Any earlier listener for the key is removed first so only the latest callback fires; the
     * listener is tied to the caller's view lifecycle, so it is dropped when that view is
     * destroyed.
     */
    fun show2(fr: Fragment, result: (ExitResult) -> Unit) {
      fr.parentFragmentManager.let { fm ->
        fm.clearFragmentResultListener(REQUEST_KEY)
        fm.setFragmentResultListener(REQUEST_KEY, fr.viewLifecycleOwner, onFragmentResult(result, fm))
        ExitDialogFragment().show(fm, "aging_exit_dialog")
      }
    }

    private fun onFragmentResult(
      callback: (ExitResult) -> Unit,
      manager: FragmentManager,
    ) = FragmentResultListener { requestKey: String, result: Bundle ->
      when (requestKey) {
        REQUEST_KEY -> {
          // Only SAVE maps to Save; any other or missing value is treated as TryAgain.
          when (result.getString(RESULT_KEY)) {
            SAVE -> ExitResult.Save
            else -> ExitResult.TryAgain
          }.let(callback)

          // Clearing both the stored result and the listener after delivery keeps the callback
          // from firing twice for one choice.
          manager.clearFragmentResult(REQUEST_KEY)
          manager.clearFragmentResultListener(REQUEST_KEY)
        }
      }
    }
  }

  sealed interface ExitResult {
    object TryAgain : ExitResult
    object Save : ExitResult
  }
}
