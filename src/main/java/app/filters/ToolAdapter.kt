/*
 * Lists every PhotoFilter value in declaration order, one row per filter. All rows share one
 * preview image, each shows the filter's name, and a tapped filter is passed to the listener.
 */
package app.filters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.camera.DrawableRes
import com.velberel.module.hdcamerapro.databinding.RowFilterViewBinding
import ja.burhanrashid52.photoeditor.PhotoFilter

/** The filter row of the preview: one entry per PhotoFilter, a tap applies it. */
class ToolAdapter(private val listener: ToolListener) : RecyclerView.Adapter<ToolAdapter.Holder>() {

    private val filters = PhotoFilter.values().toList()

    class Holder(val binding: RowFilterViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(RowFilterViewBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val filter = filters[position]
        holder.binding.imgFilterView.setImageResource(DrawableRes.preview_filter)
        // Each underscore in the enum name is shown as a space.
        holder.binding.txtFilterName.text = filter.name.replace('_', ' ')
        // The handler is set again on each bind, so a recycled row reports its current filter.
        holder.binding.root.setOnClickListener { listener.onFilterSelected(filter) }
    }
}
