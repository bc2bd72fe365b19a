/*
 * Shows the emoji list in a five-column grid inside a bottom sheet and hands the tapped emoji to
 * the listener. setup must run before the view is built, because it fills the emojis list that the
 * adapter reads for its count and rows; without it the grid is empty. A tap calls onItemSelected
 * and closes the sheet, while the close and done texts only close it.
 */
package com.velberel.module.hdcamerapro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.camera.ArrayRes
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velberel.module.hdcamerapro.databinding.FragmentBottomStickerEmojiDialogBinding
import com.velberel.module.hdcamerapro.databinding.RowEmojiBinding

/** Bottom sheet with a grid of emoji; a tap hands the emoji to the listener and closes. */
class EmojiDialogFragment : BottomSheetDialogFragment() {

    interface OnEmojiSelectedListener {
        fun onItemSelected(emoji: String)
    }

    private var listener: OnEmojiSelectedListener? = null
    private var emojis: List<String> = emptyList()

    fun setListener(listener: OnEmojiSelectedListener) {
        this.listener = listener
    }

    /** Reads the emoji code points ("0x1f601") of the photo_editor_emoji array as text. */
    fun setup(context: Context) {
        // Each entry drops its first two characters, the 0x prefix, and parses the rest as hex.
        // For "0x1f601" that gives 128513, which is above 0xFFFF, so Character.toChars returns a
        // surrogate pair and the string holds two chars. An entry whose tail is not hex throws
        // NumberFormatException.
        emojis = context.resources.getStringArray(ArrayRes.photo_editor_emoji).map { code ->
            String(Character.toChars(code.substring(2).toInt(16)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentBottomStickerEmojiDialogBinding.inflate(inflater, container, false)
        binding.rvEmoji.layoutManager = GridLayoutManager(requireContext(), 5)
        binding.rvEmoji.adapter = EmojiAdapter()
        binding.txtClose.setOnClickListener { dismiss() }
        binding.txtDone.setOnClickListener { dismiss() }
        return binding.root
    }

    private inner class EmojiAdapter : RecyclerView.Adapter<EmojiAdapter.Holder>() {
        inner class Holder(val binding: RowEmojiBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
            Holder(RowEmojiBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount(): Int = emojis.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            // The emoji is captured at each bind, so a recycled holder's click reports the row it
            // shows now.
            val emoji = emojis[position]
            holder.binding.txtEmoji.text = emoji
            holder.binding.root.setOnClickListener {
                listener?.onItemSelected(emoji)
                dismiss()
            }
        }
    }
}
