/*
 * Shows GalbeRioDataModel items as image tiles with a text label, and draws a blue border on the
 * tiles whose isSelected flag is set. Selection lives on the model objects themselves, so whoever
 * holds the submitted list sees the same flags. A tap reports the item to the callback, clears the
 * first selected item through unselect, then flags the tapped item and redraws its row.
 */
package lib.module.galberio.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.helper.ads.library.core.R.dimen
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import lib.module.galberio.R.color
import lib.module.galberio.databinding.GalbeRioModuleItemImageBinding
import lib.module.galberio.domain.model.GalbeRioDataModel

class GalbeRioDataAdapter(
    private val callback: (GalbeRioDataModel) -> Unit
) : ListAdapter<GalbeRioDataModel, GalbeRioDataAdapter.ViewHolder>(GalbeRioDataModel.diffCallback) {

    /**
     * Finds the first item with isSelected set, clears it and redraws only that row. It does
     * nothing when no item is selected. The row is found with indexOf, so the index depends on the
     * model's equals.
     */
    fun unselect() {
        currentList.firstOrNull { it.isSelected }?.apply {
            isSelected = false
            notifyItemChanged(currentList.indexOf(this))
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(currentList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            GalbeRioModuleItemImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        val b: GalbeRioModuleItemImageBinding
    ) : RecyclerView.ViewHolder(b.root) {

        /**
         * Resolved once for each holder instead of on every bind.
         */
        private val strokeColor: Int =
            ContextCompat.getColor(b.root.context, color.face_swap_module_color_blue)

        fun bind(
            item: GalbeRioDataModel,
            position: Int
        ) {
            val context = b.root.context
            Glide.with(context)
                .load(item.previewUrl)
                .transform(CenterCrop())
                .into(b.imgOriginal)

            // The border is the dp_2 dimension in whole pixels for a selected item and 0
            // otherwise, so unselected tiles show no stroke.
            val strokes: Int =
                if (item.isSelected) context.resources.getDimension(dimen.dp_2).toInt() else 0
            // When name is null, the label falls back to the id's text.
            b.txtText.text = item.name ?: item.id.toString()
            // Copies the item's selection onto the label's own selected state.
            b.txtText.isSelected = item.isSelected
            b.imgContainer.strokeColor = strokeColor
            b.imgContainer.strokeWidth = strokes
            // The callback runs before the flags change, so it sees the old selection. If the
            // tapped item was already selected, unselect clears it and the next line sets it
            // again. position is the value captured when the row was bound.
            b.imgContainer.setOnClickListener {
                callback.invoke(item)
                unselect()
                item.isSelected = true
                notifyItemChanged(position)
            }
        }
    }
}
