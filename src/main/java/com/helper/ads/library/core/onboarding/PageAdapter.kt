package com.helper.ads.library.core.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.onboarding.ProgressCallback
import app.onboarding.ResultHolder

/**
 * [RecyclerView.Adapter] that displays onboarding pages. Each position is represented
 * by a [ResultHolder] that supplies the page layout as view type and an optional
 * factory for the page's [ProgressCallback], which is driven via [PageViewHolder.updateOffset].
 */
class PageAdapter(private val pages: List<ResultHolder>) :
    RecyclerView.Adapter<PageAdapter.PageViewHolder>() {

    /**
     * RecyclerView ViewHolder that holds a page's [ProgressCallback].
     * When the view is clicked, scrolls the containing view pager to the next page.
     *
     * @param view the root view of the page layout
     */
    inner class PageViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /** The ProgressCallback returned by the page factory, observes scroll updates. */
        private var effect: ProgressCallback? = null

        fun bind(res: ResultHolder) {
            // A page without a factory has no callback, so later offset updates are ignored for
            // it.
            effect = res.result?.invoke(itemView)
            effect?.onComplete()

            // Tapping a page advances to the next one; the last page and a single-page list ignore
            // taps.
            itemView.setOnClickListener { view ->
                if(itemCount > 1 && bindingAdapterPosition < itemCount - 1) {
                    (view.parent.parent as? ViewPager2)?.let { viewPager2 ->
                        viewPager2.currentItem = bindingAdapterPosition + 1
                    }
                }
            }
        }
        /**
         * Notifies the [ProgressCallback] of a scroll progress change.
         * Called by the [PageTransformer][androidx.viewpager2.widget.ViewPager2.PageTransformer]
         * on each [ViewPager2.PageTransformer.transformPage][androidx.viewpager2.widget.ViewPager2.PageTransformer.transformPage]
         * invocation with the current page offset.
         */
        fun updateOffset(offset: Float) {
            effect?.onProgress(offset)
        }
    }

    /**
     * Binds a [ResultHolder] at [position] to the given [PageViewHolder],
     * invoking the page factory and setting up its side effect.
     */
    fun bindPage(holder: PageViewHolder, position: Int) {
        holder.bind(pages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageViewHolder {
        // The view type is a layout resource id, so it is inflated directly.
        return PageViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun getItemCount(): Int {
        return pages.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type carries the page's layout id, so pages with the same layout share recycled
        // holders.
        return pages[position].count
    }

    override fun onBindViewHolder(holder: PageViewHolder, position: Int) {
        bindPage(holder, position)
    }
}
