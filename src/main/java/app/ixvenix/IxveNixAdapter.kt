/*
 * Shows a list of images in a RecyclerView, loading each row's uri with Glide, and tracks at most
 * one selected row. A click on a row goes through selectItem, which stores the new index, redraws
 * the old and new rows so their selection frames update, and passes the chosen object to the
 * listener.
 */
package app.ixvenix

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.example.hairandbeardmodule.api.IxveNixObject
import app.ixvenix.databinding.WallpaperItemBinding
import app.ixvenix.listener.IxveNixListener

class IxveNixAdapter(
    private val listener: IxveNixListener
) : RecyclerView.Adapter<IxveNixAdapter.ViewHolder>() {

    private var items = listOf<IxveNixObject>()
    /**
     * Index into items of the highlighted row, or -1 when no row is selected.
     */
    private var selectedPosition = -1

    /**
     * Passing -1 clears the highlight without calling the listener. Any other value must be a
     * valid index into items, since it is read before the listener is called.
     */
    fun selectItem(position: Int) {
        val prevSelected = selectedPosition
        if (position == -1) {
            selectedPosition = -1
            notifyItemChanged(prevSelected)
        } else {
            selectedPosition = position
            notifyItemChanged(prevSelected)
            notifyItemChanged(selectedPosition)
            listener.onItemSelected(items[selectedPosition])
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(WallpaperItemBinding.inflate(LayoutInflater.from(parent.context)))

    /**
     * Replaces the whole list and redraws every row. selectedPosition is left unchanged, so it
     * then points at the same index in the new list.
     */
    fun setItems(listOfItems: List<IxveNixObject>) {
        items = listOfItems
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ViewHolder(private val binding: WallpaperItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ixveNixObject: IxveNixObject) {
            // The frame is marked selected only for the row whose current adapter position matches
            // the stored selection.
            binding.selectionFrame.isSelected = adapterPosition == selectedPosition
            Glide
                .with(binding.root)
                .load(ixveNixObject.uri)
                .into(binding.imageView)

            binding.root.setOnClickListener {
                // The holder's position is read when the click happens, so a row that has been
                // moved or rebound selects its current index.
                selectItem(position)
            }
        }

    }

}
