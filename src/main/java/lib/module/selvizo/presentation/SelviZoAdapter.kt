/*
 * Shows templates through a ListAdapter that diffs with the model's callback, loads each preview
 * image with Glide, and reports taps on the image to the callback given at construction.
 */
package lib.module.selvizo.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import lib.module.selvizo.databinding.SelviZoItemTemplateBinding
import lib.module.selvizo.domain.model.TemplateModel

class SelviZoAdapter(private val clickCallback: (TemplateModel) -> Unit) :
    ListAdapter<TemplateModel, SelviZoAdapter.CameraTemplateViewHolder>(TemplateModel.diffCallback) {

    override fun onBindViewHolder(holder: CameraTemplateViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,position)
        // The listener is set on every bind so that a recycled holder reports the item it now
        // shows, not the one it was created for.
        holder.b.img.setOnClickListener {
            clickCallback.invoke(item)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CameraTemplateViewHolder {
        return CameraTemplateViewHolder.create(parent)
    }

    class CameraTemplateViewHolder(val b: SelviZoItemTemplateBinding):RecyclerView.ViewHolder(b.root){
        fun bind(item: TemplateModel,position: Int)
        {
            // Glide.with(view) ties the load to the view's lifecycle, and into() replaces any
            // pending load on a reused ImageView.
            Glide.with(b.img).load(item.previewUrl).into(b.img)
        }

        companion object{

            fun create(parent: ViewGroup):CameraTemplateViewHolder
            {
                // attachToRoot is false because RecyclerView attaches the view itself, while
                // parent still supplies the layout params.
                val binding = SelviZoItemTemplateBinding.inflate(
                    LayoutInflater.from(parent.context),parent,false
                )
                return  CameraTemplateViewHolder(binding)
            }
        }
    }
}
