/*
 * Shows twelve colour swatches: black, white and ten colour resources, resolved once when the
 * adapter is built. Tapping a swatch passes its ARGB value to the callback.
 */
package com.velberel.module.hdcamerapro

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.camera.ColorRes
import com.velberel.module.hdcamerapro.databinding.ColorPickerItemListBinding

/** The colour swatches of the text, shape and brush sheets; a tap reports the colour. */
internal class ColorPickerAdapter(context: Context, private val onColor: (Int) -> Unit) :
    RecyclerView.Adapter<ColorPickerAdapter.Holder>() {

    /**
     * Resources are resolved to ARGB values here, so binding only reads the list.
     */
    private val colors: List<Int> = listOf(Color.BLACK, Color.WHITE) + listOf(
        ColorRes.blue_color_picker, ColorRes.brown_color_picker, ColorRes.green_color_picker,
        ColorRes.orange_color_picker, ColorRes.red_color_picker, ColorRes.red_orange_color_picker,
        ColorRes.sky_blue_color_picker, ColorRes.violet_color_picker, ColorRes.yellow_color_picker,
        ColorRes.yellow_green_color_picker,
    ).map { ContextCompat.getColor(context, it) }

    class Holder(val binding: ColorPickerItemListBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(ColorPickerItemListBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Always 12: the two fixed colours plus the ten resources.
     */
    override fun getItemCount(): Int = colors.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val color = colors[position]
        holder.binding.colorPickerView.setBackgroundColor(color)
        // The listener is replaced on every bind, so a recycled holder reports the colour it now
        // shows.
        holder.binding.root.setOnClickListener { onColor(color) }
    }
}
