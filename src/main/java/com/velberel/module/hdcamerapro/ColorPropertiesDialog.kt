/*
 * Gives the brush tool a bottom sheet with a horizontal colour row and two seek bars, and forwards
 * each choice to the one listener stored by setListener. A colour pick calls onColorSelected and
 * then closes the sheet. Opacity and size report every progress change through the shared
 * seekListener helper and leave the sheet open. With no listener set, each choice is dropped.
 */
package com.velberel.module.hdcamerapro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velberel.module.hdcamerapro.databinding.FragmentBottomPropertiesDialogBinding

/** Bottom sheet for the brush: colour, opacity and size. */
class ColorPropertiesDialog : BottomSheetDialogFragment() {

    interface PropertiesListener {
        fun onColorSelected(color: Int)
        fun onOpacityChanged(opacity: Int)
        fun onSizeChanged(size: Int)
    }

    /**
     * Held only in this field and not in the arguments, so it must be set on each instance before
     * the user acts.
     */
    private var listener: PropertiesListener? = null

    fun setListener(listener: PropertiesListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomPropertiesDialogBinding.inflate(inflater, container, false)
        binding.rvColors.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvColors.adapter = ColorPickerAdapter(requireContext()) { color ->
            listener?.onColorSelected(color)
            dismiss()
        }
        binding.sbOpacity.setOnSeekBarChangeListener(seekListener { listener?.onOpacityChanged(it) })
        binding.sbSize.setOnSeekBarChangeListener(seekListener { listener?.onSizeChanged(it) })
        return binding.root
    }
}
