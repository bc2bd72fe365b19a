/*
 * Shows onboarding pages in a RecyclerView, using each page's viewType as the layout resource to
 * inflate. Each holder builds a PageModifier from its page when bound, then forwards slide
 * progress to it through onSliding.
 */
package com.helper.ads.library.core.onboarding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class SliderAdapter(
    private val pages: List<OnboardingPage>,
) : RecyclerView.Adapter<SliderAdapter.SliderViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        return pages[position].viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderViewHolder {
        // viewType is the value returned by getItemViewType, so it must be a valid layout resource
        // id or inflation fails.
        val view =
            LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        holder.bind(pages[position])
    }

    override fun getItemCount(): Int = pages.size

    inner class SliderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private var modifier: PageModifier? = null

        fun bind(page: OnboardingPage) {
            // A rebind replaces the earlier modifier. A page without createModifier leaves it
            // null, so onSliding then does nothing.
            modifier = page.createModifier?.invoke(itemView)?.apply {
                onBind()
            }
        }

        fun onSliding(progress: Float) {
            modifier?.onSlide(progress)
        }
    }
}
