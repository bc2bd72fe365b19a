/*
 * Starts generation for the age and path from its arguments as soon as the view exists, then draws
 * each AiAgingViewModel state while the view is at least STARTED. Save and share read the current
 * state and act only on an Image. Home and back share one path, onLeave, which asks before leaving
 * only when a result is shown.
 */
package com.ads.library.aiaging.ui

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.addCallback
import androidx.core.app.ShareCompat
import androidx.core.content.FileProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import app.ui.binding.AiAgingFragmentResultBinding
import com.ads.library.aiaging.R
import kotlinx.coroutines.launch

/**
 * The result screen: sends the photo and the age to the AI backend (AiAgingViewModel), shows the
 * progress, then the aged picture with save (gallery) and share. Leaving a finished result asks
 * first (ExitDialogFragment): try another age, or save.
 */
class ResultFragment : Fragment() {

    private var binding: AiAgingFragmentResultBinding? = null
    private val viewModel by viewModels<AiAgingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = AiAgingFragmentResultBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // getInt gives 0 when arguments exist but lack "age"; DEFAULT_AGE is used only when there
        // are no arguments at all.
        val age = arguments?.getInt("age") ?: AgeSelectFragment.DEFAULT_AGE
        val path = arguments?.getString("path")
        binding?.apply {
            // The input photo is shown small while the result is being made.
            path?.let { smallImage.setImageBitmap(BitmapFactory.decodeFile(it)) }
            homeIcon.setOnClickListener { onLeave() }
            shareIcon.setOnClickListener { share() }
            downloadButton.setOnClickListener { save(finishAfter = false) }
        }
        // Tied to viewLifecycleOwner, so the callback goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { onLeave() }
        viewModel.generateImage(age, path)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and starts again on return.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }
    }

    private fun render(state: AiAgingViewModel.UiState) {
        val b = binding ?: return
        // Share and save are enabled only while a finished Image is shown.
        b.loadingLayout.isVisible = state is AiAgingViewModel.UiState.Loading
        b.shareIcon.isEnabled = state is AiAgingViewModel.UiState.Image
        b.downloadButton.isEnabled = state is AiAgingViewModel.UiState.Image
        when (state) {
            is AiAgingViewModel.UiState.Loading -> {
                b.loadingProgress.progress = state.percent
                b.loadingPercent.text = getString(R.string.ai_aging_loading_percent, state.percent)
            }
            is AiAgingViewModel.UiState.Image -> b.image.setImageBitmap(BitmapFactory.decodeFile(state.image.path))
            is AiAgingViewModel.UiState.Error -> {
                Toast.makeText(b.root.context, R.string.ai_aging_error, Toast.LENGTH_SHORT).show()
                findNavController().navigateUp()
            }
        }
    }

    /** Home or back: a finished result asks first; otherwise the screen is left at once. */
    private fun onLeave() {
        if (viewModel.uiState.value !is AiAgingViewModel.UiState.Image) {
            findNavController().navigateUp()
            return
        }
        ExitDialogFragment.show2(this) { result ->
            when (result) {
                ExitDialogFragment.ExitResult.TryAgain -> findNavController().navigateUp()
                // Save from the dialog finishes the whole activity, but only once the image was
                // saved.
                ExitDialogFragment.ExitResult.Save -> save(finishAfter = true)
            }
        }
    }

    private fun save(finishAfter: Boolean) {
        viewLifecycleOwner.lifecycleScope.launch {
            val saved = viewModel.saveImageToGallery()
            // Checked after the suspending save, because the fragment may have been detached
            // meanwhile.
            val context = context ?: return@launch
            Toast.makeText(context, if (saved) R.string.ai_aging_saved else R.string.ai_aging_save_failed, Toast.LENGTH_SHORT).show()
            // A plain download, with finishAfter false, keeps the screen open either way.
            if (saved && finishAfter) activity?.finish()
        }
    }

    private fun share() {
        // Share works only on an Image state; in any other state the tap does nothing.
        val image = (viewModel.uiState.value as? AiAgingViewModel.UiState.Image)?.image ?: return
        val context = context ?: return
        // The authority is packageName + ".provider", so a FileProvider with that authority must
        // cover the image's folder or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".provider", image)
        ShareCompat.IntentBuilder(context)
            .setStream(uri)
            .setType("image/jpeg")
            .setChooserTitle(R.string.ai_aging_share)
            .startChooser()
    }
}
