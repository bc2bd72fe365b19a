package com.velberel.module.backgroundremover

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.velberel.module.backgroundremover.utils.WallpaperItem

class ImageAdapter(private val imageGroups: HashMap<String, List<WallpaperItem>>) :
    RecyclerView.Adapter<ImageAdapter.ViewHolder>() {

    /**
     * When selectedGroupImages is null, the adapter shows one row per group, and otherwise it
     * shows the items of the chosen group.
     */
    private var selectedGroup: String? = null
    private var selectedGroupImages: List<WallpaperItem>? = null
    private var isTitle = true

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.image)
        val imageViewTop: ImageView = itemView.findViewById(R.id.img_top_active)
        val title: TextView = itemView.findViewById(R.id.name)
        val titleBack: TextView = itemView.findViewById(R.id.tv_back)
        fun bind(imageData: WallpaperItem) {
            val drawableId = imageData.imageName
            val drawableDes = itemView.resources.getIdentifier(
                drawableId, "drawable", itemView.context.packageName
            )


            imageView.setImageResource(drawableDes)
            if (imageData.isSelected) {
                imageViewTop.visibility = View.VISIBLE
            } else {
                imageViewTop.visibility = View.INVISIBLE
            }

            // Titles appear only in group view. In item view, the back label is turned visible for
            // position 0 and hidden on other rows.
            if (selectedGroupImages == null) {
                title.text = imageData.title
                title.visibility = View.VISIBLE
                titleBack.visibility = View.GONE
            } else {
                title.visibility = View.GONE
                if (adapterPosition == 0) {
                    titleBack.visibility = View.VISIBLE
                } else {
                    titleBack.visibility = View.GONE
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.background_remover_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (selectedGroupImages == null) imageGroups.size else selectedGroupImages!!.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (selectedGroupImages == null) {
            // The group name is looked up by index only in group view, where a position is a
            // valid index into the group keys.
            val groupName = imageGroups.keys.elementAt(position)
            val imagesInGroup = imageGroups[groupName]
            // A group with a single entry shows that entry, and a group with more shows its second
            // entry as the cover.
            val image = if (imagesInGroup?.size == 1) {
                imagesInGroup[0]
            } else {
                imagesInGroup?.get(1)
            }
            holder.bind(image!!)
        } else {
            holder.bind(selectedGroupImages?.get(position)!!)
        }


        holder.itemView.setOnClickListener {
            if (selectedGroupImages == null) {
                // Clicking a group switches to its items. The whole list is redrawn because the
                // row count changes.
                isTitle = false
                selectedGroup = imageGroups.keys.elementAt(position)
                selectedGroupImages = imageGroups[selectedGroup]
                notifyDataSetChanged()
            } else {
                // Change back when clicked on back
                // Only the back row at position 0 returns to the group view, and other clicks in
                // item view do nothing visible.
                if (position == 0) {
                    selectedGroupImages = null
                    notifyDataSetChanged()
                }
            }
        }
    }
}
