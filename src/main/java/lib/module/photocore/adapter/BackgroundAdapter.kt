/*
 * Shows each file in the assets "background" folder as a thumbnail and puts a tick on the row at
 * selectedindex. A tap moves selectedindex to that row, passes the decoded Drawable to
 * clickCallback and redraws every row, so the tick moves.
 */
package lib.module.photocore.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import lib.module.photocore.databinding.PhotoCoreModuleItemFrameBinding

class BackgroundAdapter(
    val context: Context,
    val clickCallback: (Drawable) -> Unit
) : RecyclerView.Adapter<BackgroundAdapter.BackgroundHolder>() {

    /**
     * Starts at 0, so the first asset is ticked before any tap.
     */
    var selectedindex = 0

    /**
     * The folder is listed once, on first use. The names are relative to the folder, which is why
     * bind adds the prefix.
     */
    private val mImages by lazy {
        context.assets.list("background")
    }


    override fun getItemCount(): Int {
        return mImages.size
    }

    override fun onBindViewHolder(holder: BackgroundHolder, position: Int) {
        holder.bind(mImages[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackgroundHolder {
        return BackgroundHolder(PhotoCoreModuleItemFrameBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }


    inner class BackgroundHolder(val b: PhotoCoreModuleItemFrameBinding) : RecyclerView.ViewHolder(b.root) {

        fun bind(item: String, position: Int) {
            // The asset is opened and decoded again on every bind, on the calling thread.
            val stream = context.assets.open("background/" + item)
            val drawable = Drawable.createFromStream(stream, null)
            b.imgFrame.setImageDrawable(drawable)
            b.imgTick.visibility = if (selectedindex == position) View.VISIBLE else View.GONE

            b.imgFrame.setOnClickListener {
                selectedindex = position
                // If decoding produced null, the tap still moves the tick but the callback is not
                // called.
                drawable?.let { clickCallback(it) }
                notifyDataSetChanged()
            }
        }
    }
}
