/*
 * Shows a full-screen text editor with a colour row, seeded from the text and colour that show
 * puts in the arguments. Picking a colour recolours the text and keeps the dialog open. Done
 * passes the text and the last colour to the callback and closes. The callback lives only in its
 * field, so it must be set on the dialog that show returns.
 */
package com.velberel.module.hdcamerapro

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.velberel.module.hdcamerapro.databinding.AddTextDialogBinding

/** Full-screen text entry with a colour row; "done" hands the text and colour to the [Callback]. */
class TextInputDialog : DialogFragment() {

    interface Callback {
        fun onTextEntered(text: String, color: Int)
    }

    private var callback: Callback? = null
    private var color = Color.WHITE

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then. The full-size layout
        // and transparent background let the inflated view fill the screen.
        dialog?.window?.setLayout(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(android.graphics.drawable.ColorDrawable(Color.TRANSPARENT))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AddTextDialogBinding.inflate(inflater, container, false)
        // Without arguments, or without the colour key, the colour stays white.
        color = arguments?.getInt(KEY_COLOR, Color.WHITE) ?: Color.WHITE
        binding.addTextEditText.setText(arguments?.getString(KEY_TEXT).orEmpty())
        binding.addTextEditText.setTextColor(color)
        binding.addTextColorPickerRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.addTextColorPickerRecyclerView.adapter = ColorPickerAdapter(requireContext()) { picked ->
            color = picked
            binding.addTextEditText.setTextColor(picked)
        }
        binding.addTextDoneTv.setOnClickListener {
            val text = binding.addTextEditText.text.toString()
            // Empty text calls no callback but still closes the dialog. Text made only of spaces
            // is not empty, so it is passed on.
            if (text.isNotEmpty()) callback?.onTextEntered(text, color)
            dismiss()
        }
        return binding.root
    }

    companion object {
        private const val TAG = "TextInputDialog"
        private const val KEY_TEXT = "extra_input_text"
        private const val KEY_COLOR = "extra_color_code"

        fun show(activity: FragmentActivity, text: String, color: Int = Color.WHITE): TextInputDialog {
            val dialog = TextInputDialog()
            dialog.arguments = bundleOf(KEY_TEXT to text, KEY_COLOR to color)
            dialog.show(activity.supportFragmentManager, TAG)
            return dialog
        }
    }
}
