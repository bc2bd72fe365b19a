/*
 * Shows makeup item images loaded with Glide and reports the tapped item to the listener. setItems
 * replaces the whole list and redraws every row.
 */
package makeup

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.MakeupItemLayoutBinding
import com.bumptech.glide.Glide
import com.example.makeupmodule.api.MakeUpObject

class MakeUpObjectAdapter(
    private val listener: MakeUpObjectListener
) : RecyclerView.Adapter<MakeUpObjectAdapter.MakeUpViewHolder>() {
    private var items = listOf<MakeUpObject>()
    var selectedPosition = -1

    inner class MakeUpViewHolder(val binding: MakeupItemLayoutBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(ixveNixObject: MakeUpObject) {
            Glide.with(binding.root)
                .load(ixveNixObject.uri)
                .into(binding.listItemImg)

            binding.root.setOnClickListener {
                // The item is read by layoutPosition when the click happens, not when the row is
                // bound, so it follows the row's current place in the list.
                listener.onMakeUpAdded(items[layoutPosition])
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MakeUpViewHolder {
        val binding = MakeupItemLayoutBinding.inflate(
            LayoutInflater.from(parent.context)
        )
        return MakeUpViewHolder(binding)
    }

    fun setItems(listOfItems: List<MakeUpObject>) {
        // The new list replaces the old one entirely, and notifyDataSetChanged rebinds every
        // visible row.
        items = listOfItems
        notifyDataSetChanged()
    }


    override fun onBindViewHolder(holder: MakeUpViewHolder, position: Int) {
        holder.bind(items[position])
    }


    override fun getItemCount() = items.size
}
