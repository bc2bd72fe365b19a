/*
 * Gives the shape tool a bottom sheet and maps its radio group, colour row and two seek bars to
 * the ShapeListener calls. A colour pick also closes the sheet, while radio and seek bar changes
 * leave it open. The file also holds seekListener, the SeekBar adapter that this sheet and the
 * brush sheet share.
 */
package com.velberel.module.hdcamerapro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.IdRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velberel.module.hdcamerapro.databinding.FragmentBottomShapesDialogBinding
import ja.burhanrashid52.photoeditor.shape.ShapeType

/** Bottom sheet for the shape tool: shape kind, colour, opacity and size. */
class ShapesDialogFragment : BottomSheetDialogFragment() {

    interface ShapeListener {
        fun onShapeChanged(shapeType: ShapeType)
        fun onColorSelected(color: Int)
        fun onOpacityChanged(opacity: Int)
        fun onSizeChanged(size: Int)
    }

    private var listener: ShapeListener? = null

    fun setListener(listener: ShapeListener) {
        this.listener = listener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomShapesDialogBinding.inflate(inflater, container, false)
        // Any id other than the four shape buttons falls back to Brush, including -1 when the
        // group is cleared. Arrow is constructed anew on each change, while the other kinds are
        // referenced without construction.
        binding.shapeRadioGroup.setOnCheckedChangeListener { _, checkedId ->
            val type = when (checkedId) {
                IdRes.lineRadioButton -> ShapeType.Line
                IdRes.arrowRadioButton -> ShapeType.Arrow()
                IdRes.ovalRadioButton -> ShapeType.Oval
                IdRes.rectRadioButton -> ShapeType.Rectangle
                else -> ShapeType.Brush
            }
            listener?.onShapeChanged(type)
        }
        binding.shapeColors.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.shapeColors.adapter = ColorPickerAdapter(requireContext()) { color ->
            listener?.onColorSelected(color)
            dismiss()
        }
        binding.shapeOpacity.setOnSeekBarChangeListener(seekListener { listener?.onOpacityChanged(it) })
        binding.shapeSize.setOnSeekBarChangeListener(seekListener { listener?.onSizeChanged(it) })
        return binding.root
    }
}

/** A SeekBar listener that reports only the progress. */
internal fun seekListener(onProgress: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
    // Reports progress whether the user dragged the bar or code set it, so setting a bar's value
    // in code also reaches the listener. Touch start and stop are ignored.
    override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = onProgress(progress)
    override fun onStartTrackingTouch(seekBar: SeekBar) {}
    override fun onStopTrackingTouch(seekBar: SeekBar) {}
}
