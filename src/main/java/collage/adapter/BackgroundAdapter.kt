/*
 * Shows each image file in the app's "background" assets folder as a list row, marks the chosen
 * row with a tick, and hands the tapped image's drawable to the caller. The file names are listed
 * once, lazily. Every bind opens and decodes its asset again. A tap stores the position in
 * selectedIndex, fires the callback, then rebinds every row so that only the new row shows the
 * tick.
 */
package collage.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.WallpaperItemBinding

class BackgroundAdapter(
    val context: Context,
    val clickCallback: (Drawable) -> Unit,
) : RecyclerView.Adapter<BackgroundAdapter.BackgroundViewHolder>() {
    /**
     * Because of lazy, the folder is listed once per adapter, and the order of the names fixes the
     * positions that selectedIndex refers to.
     */
    val backgroundNames: Array<String> by lazy { this.listBackgrounds() }
    /**
     * Starting at 0 makes the first background show the tick before any tap, even though no
     * callback has fired yet.
     */
    var selectedIndex: Int = 0

    private fun listBackgrounds(): Array<String> {
        val list = context.assets.list("background")
        return list
    }

    override fun getItemCount() = backgroundNames.size

    override fun onBindViewHolder(holder: BackgroundViewHolder, position: Int) {
        holder.bind(backgroundNames[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundViewHolder {
        val binding =
            WallpaperItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BackgroundViewHolder(binding)
    }

    inner class BackgroundViewHolder(
        private val binding: WallpaperItemBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: String, position: Int) {
            // The item is a bare file name, so "sky.jpg" opens "background/sky.jpg".
            val inputStream = context.assets.open("background/$item")
            val drawable = Drawable.createFromStream(inputStream, null)
            binding.imgFrame.setImageDrawable(drawable)
            binding.imgTick.visibility =
                if (selectedIndex == position) View.VISIBLE else View.GONE
            binding.imgFrame.setOnClickListener {
                this@BackgroundAdapter.selectedIndex = position
                // If the stream can't be decoded, the row still becomes selected, but the callback
                // is skipped.
                if (drawable != null) {
                    this@BackgroundAdapter.clickCallback.invoke(drawable)
                }
                // A full rebind is needed to hide the old tick, and it decodes every visible
                // background again.
                this@BackgroundAdapter.notifyDataSetChanged()
            }
        }
    }
}
