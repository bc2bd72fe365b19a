/*
 * Shows a bottom-sheet style dialog that counts down to the time passed to show, updating an
 * HH:MM:SS label each second and dismissing itself when the count runs out, while the close and
 * done buttons also dismiss it. The binding lives only between onCreateView and onDestroyView, so
 * view code reads it through null-safe calls.
 */
package com.ads.library.aiaging.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.binding.AiAgingDialogDailyLimitBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.util.Date

class DailyLimitDialogFragment : DialogFragment() {

  private var binding: AiAgingDialogDailyLimitBinding? = null

  override fun getTheme() = com.google.android.material.R.style.ThemeOverlay_MaterialComponents_BottomSheetDialog

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View? = AiAgingDialogDailyLimitBinding.inflate(inflater, container, false)
    .also { binding = it }.root

  override fun onDestroyView() {
    super.onDestroyView()
    binding = null
  }

  private fun onCloseClicked() {
    dismiss()
  }

  private fun onDoneClicked() {
    // Dismiss dialog
    dismiss()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding?.apply {
      exitIcon.setOnClickListener { onCloseClicked() }
      buttonText.setOnClickListener { onDoneClicked() }
    }

    // Bundle.getLong returns a plain Long, so this block runs whenever arguments are set; a
    // missing key reads as 0, giving a negative duration and an immediate dismiss.
    arguments?.getLong(KEY_EXPIRED_DATE)?.let {
      viewLifecycleOwner.lifecycleScope.launch {
        // The countdown restarts from the current time on each return to STARTED, so time spent
        // stopped is still counted.
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
          // Whole seconds left, e.g. 3665 shows 01:01:05; the loop stops once 1 second or less
          // remains.
          var duration = (it - Date().time) / 1000
          while (duration > 1) {
            binding?.durationText?.text = java.lang.String.format(
              "%02d:%02d:%02d",
              duration / 3600,
              (duration % 3600) / 60,
              duration % 60
            )
            duration--
            delay(1000L)
          }

          dismiss()
        }
      }
    }
  }

  companion object {
    private const val KEY_EXPIRED_DATE = "expired_date"

    fun show(fm: FragmentManager, expiredDate: Long) {
      DailyLimitDialogFragment().apply {
        arguments = bundleOf(KEY_EXPIRED_DATE to expiredDate)
      }.show(fm, "daily_limit_dialog")
    }
  }
}
