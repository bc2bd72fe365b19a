/*
 * Fills a RecyclerView row with six fixed editing tools, each shown with its icon and label, and
 * reports the type of a tapped tool to the listener. The list is built once per adapter and never
 * changes, so each position maps straight to one tool.
 */
package app.editing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.DrawableRes
import app.camera.StringRes
import app.tools.ToolType
import com.velberel.module.hdcamerapro.databinding.RowEditingToolsBinding

/** The editing tool row of the preview: icon and label per tool, a tap selects it. */
class ColorAdapter(private val listener: Listener) : RecyclerView.Adapter<ColorAdapter.Holder>() {

    interface Listener {
        fun onToolSelected(toolType: ToolType)
    }

    /**
     * label is a string resource id and icon is a drawable resource id.
     */
    private class Tool(val type: ToolType, val label: Int, val icon: Int)

    /**
     * The order here is the on-screen order. SHAPE and ERASER share one icon, and so do EMOJI and
     * STICKER.
     */
    private val tools = listOf(
        Tool(ToolType.SHAPE, StringRes.label_shape, DrawableRes.preview_drawing),
        Tool(ToolType.TEXT, StringRes.label_text, DrawableRes.preview_text),
        Tool(ToolType.ERASER, StringRes.label_eraser, DrawableRes.preview_drawing),
        Tool(ToolType.FILTER, StringRes.label_filter, DrawableRes.preview_filter),
        Tool(ToolType.EMOJI, StringRes.label_emoji, DrawableRes.preview_emoji),
        Tool(ToolType.STICKER, StringRes.label_sticker, DrawableRes.preview_emoji),
    )

    class Holder(val binding: RowEditingToolsBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowEditingToolsBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = tools.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val tool = tools[position]
        holder.binding.imgToolIcon.setImageResource(tool.icon)
        holder.binding.txtTool.setText(tool.label)
        // The click handler is replaced on every bind, so a recycled row reports the tool at its
        // new position.
        holder.binding.root.setOnClickListener { listener.onToolSelected(tool.type) }
    }
}
