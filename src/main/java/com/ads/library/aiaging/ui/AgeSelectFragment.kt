/*
 * Lets the user pick an age from AGES and hands the cropped photo and that age to the result
 * screen. selectedIndex is the one piece of state that the chips, the arrows and Generate share,
 * and select keeps it in range. Generate checks AgingViewModel's current state, saves the photo to
 * a cache file on the IO dispatcher, then navigates with that file's path.
 */
package com.ads.library.aiaging.ui

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.ui.binding.AiAgingFragmentAgeSelectBinding
import com.ads.library.aiaging.R
import extensions.safeNavigateTo
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The age-select screen: the picked photo in a crop frame and a row of ages. Generate saves the
 * cropped photo and opens the result screen with the chosen age, unless the daily limit is
 * reached (AgingViewModel), in which case the daily-limit dialog shows the time left.
 */
class AgeSelectFragment : Fragment() {

    private var binding: AiAgingFragmentAgeSelectBinding? = null
    private val limitViewModel by viewModels<AgingViewModel>()
    /**
     * Starts at the index of DEFAULT_AGE: 60 in the list 30..90 gives 3. The value outlives a
     * recreated view within the same fragment instance.
     */
    private var selectedIndex = AGES.indexOf(DEFAULT_AGE)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = AiAgingFragmentAgeSelectBinding.inflate(inflater, container, false)
        .also { binding = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val uri = arguments?.let { BundleCompat.getParcelable(it, "uri", Uri::class.java) }
        binding?.apply {
            uri?.let { cropImage.setImageUriAsync(it) }
            // Chips are added in AGES order, so child i of ageContainer is the chip for AGES[i];
            // select and its highlight loop depend on that match.
            AGES.forEachIndexed { index, age ->
                ageContainer.addView(ageChip(view.context, age).apply { setOnClickListener { select(index) } })
            }
            select(selectedIndex)
            prevIcon.setOnClickListener { select(selectedIndex - 1) }
            nextIcon.setOnClickListener { select(selectedIndex + 1) }
            backButton.setOnClickListener { findNavController().navigateUp() }
            generateButton.setOnClickListener { onGenerateClicked(uri) }
        }
    }

    private fun ageChip(context: Context, age: Int): TextView = TextView(context).apply {
        // The sizes below are dp turned into pixels: at density 2.0 a chip is at least 112 px
        // wide, 80 px tall, with 8 px margins.
        val dp = resources.displayMetrics.density
        text = getString(R.string.ai_aging_age_format, age)
        gravity = Gravity.CENTER
        minWidth = (56 * dp).toInt()
        setTextColor(ContextCompat.getColor(context, R.color.ai_text))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        setBackgroundResource(R.drawable.ai_bg_age)
        layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (40 * dp).toInt()).apply {
            marginStart = (4 * dp).toInt()
            marginEnd = (4 * dp).toInt()
        }
    }

    /** Selects the age at [index] (kept within the list) and scrolls it into view. */
    private fun select(index: Int) {
        val b = binding ?: return
        // For example index -1 becomes 0 and index 7 becomes 6, so the arrows can never move the
        // selection off the list.
        selectedIndex = index.coerceIn(0, AGES.size - 1)
        for (i in 0 until b.ageContainer.childCount) {
            b.ageContainer.getChildAt(i).isSelected = i == selectedIndex
        }
        b.prevIcon.isEnabled = selectedIndex > 0
        b.nextIcon.isEnabled = selectedIndex < AGES.size - 1
        // Posted so the scroll runs after layout, when the widths are known; the offset centres
        // the chip, e.g. left 800 and width 120 in a 1000-wide row give 800 - 440 = 360.
        b.ageContainer.getChildAt(selectedIndex)?.let { chip ->
            b.ageScroll.post { b.ageScroll.smoothScrollTo(chip.left - (b.ageScroll.width - chip.width) / 2, 0) }
        }
    }

    private fun onGenerateClicked(uri: Uri?) {
        // Only a DailyLimit state blocks generating; any other state lets the request go on.
        val state = limitViewModel.state.value
        if (state is AgingViewModel.UiState.DailyLimit) {
            DailyLimitDialogFragment.show(parentFragmentManager, state.expiredDate)
            return
        }
        val b = binding ?: return
        val context = context ?: return
        val age = AGES[selectedIndex]
        val cropped = b.cropImage.croppedImage
        b.loadingIndicator.isVisible = true
        b.generateButton.isEnabled = false
        viewLifecycleOwner.lifecycleScope.launch {
            val file = withContext(Dispatchers.IO) { saveInput(context, cropped, uri) }
            // Read through binding again because the view may have been destroyed during the save.
            binding?.loadingIndicator?.isVisible = false
            binding?.generateButton?.isEnabled = true
            // A null file means nothing could be written: the screen stays, with the button
            // enabled again.
            if (file != null) {
                safeNavigateTo(AiAgingDirections) { toResult(age, file.path) }
            }
        }
    }

    /**
     * Writes the photo to send to cacheDir/ai_aging_input.jpg: the cropped picture, or the picked
     * one as it is while the crop frame has not loaded it yet. Null when there is nothing to read.
     */
    private fun saveInput(context: Context, cropped: Bitmap?, uri: Uri?): File? = try {
        // One fixed name, so each Generate overwrites the previous input file.
        val file = File(context.cacheDir, "ai_aging_input.jpg")
        if (cropped != null) {
            FileOutputStream(file).use { cropped.compress(Bitmap.CompressFormat.JPEG, 92, it) }
            file
        } else {
            // Without a crop the picked file's bytes are copied unchanged; a null or unopenable
            // uri gives null.
            uri?.let { context.contentResolver.openInputStream(it) }?.use { input ->
                FileOutputStream(file).use { input.copyTo(it) }
                file
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

    companion object {
        /** The ages offered, from young adult to very old. */
        val AGES = listOf(30, 40, 50, 60, 70, 80, 90)
        /**
         * Must be one of AGES; ResultFragment also falls back to it when it has no arguments.
         */
        const val DEFAULT_AGE = 60
    }
}
