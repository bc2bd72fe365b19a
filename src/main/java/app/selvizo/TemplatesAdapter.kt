/*
 * Shows template covers and ad slots in one RecyclerView. An item equal to
 * TemplateItem.adPlaceholder() gets view type 1 and an AdViewHolder, and every other item gets a
 * TemplateViewHolder that loads its image with Glide. Tapping a cover sends its item to
 * clickCallback.
 */
package app.selvizo

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ads2.AdViewHolder
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import bindings.TemplateItemBinding
import com.bumptech.glide.Glide
import lib.module.selvizo.SelviZoMainActivity
import templates.TemplateItem

class TemplatesAdapter(
    private val clickCallback: (TemplateItem) -> Unit
) : ListAdapter<TemplateItem, RecyclerView.ViewHolder>(TemplateItem.diffCallback()) {

    override fun getItemViewType(position: Int): Int {
        // Positions outside currentList give null, which falls through to the template type 0.
        return when (currentList.getOrNull(position)) {
            TemplateItem.adPlaceholder() -> 1
            else -> 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // The ad holder receives a function reference that reads the enable key from the
            // hosting SelviZoMainActivity.
            1 -> AdViewHolder.create<SelviZoMainActivity>(::extractRecEnableKey, parent)
            else -> TemplateViewHolder.create(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position outside currentList leaves the holder unbound and does not throw.
        val item = currentList.getOrNull(position) ?: return
        when (holder) {
            is TemplateViewHolder -> {
                holder.bind(item, position)
                // The listener is set again on every bind, so a recycled holder always reports the
                // item it is showing now. Ad holders get no click handling here.
                holder.binding.coverPic.setOnClickListener { handleItemClick(item, it) }
            }
            else -> {}
        }
    }

    private fun handleItemClick(item: TemplateItem, view: View) {
        clickCallback(item)
    }

    class TemplateViewHolder(
        val binding: TemplateItemBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {

        fun bind(item: TemplateItem, position: Int) {
            Glide.with(binding.coverPic).load(item.imageUrl()).into(binding.coverPic)
        }

        companion object {
            fun create(parent: ViewGroup): TemplateViewHolder {
                val binding = TemplateItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return TemplateViewHolder(binding)
            }
        }
    }

    companion object {
        /**
         * Returns null when the activity's configKeys is null.
         */
        private fun extractRecEnableKey(activity: SelviZoMainActivity): String? {
            return activity.configKeys?.mRecEnableKey
        }
    }
}
