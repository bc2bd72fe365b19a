/*
 * Flattens banner groups into one list of banner items and serves them to a pager as an endless
 * sequence. submitList rebuilds the list and refreshes every view. onBindViewHolder folds each
 * requested position back onto the list by remainder, and each holder gets the click and load
 * callbacks passed to the constructor.
 */
package lib.feature.ourapps.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import model.BannerGroup
import model.BannerItem
import lib.feature.ourapps.banner.databinding.LayoutItemOurAppsBannerPagerSingleItemBinding

internal class CustomBannerPagerNewAdapter(
    private val onItemClicked: (BannerItem) -> Unit,
    private val onLoad: (Int) -> Unit,
) : RecyclerView.Adapter<CustomBannerPagerNewHolder>() {

    private val list = mutableListOf<BannerItem>()

    fun submitList(items: List<BannerGroup>) {
        // items must not be empty, because maxOf throws NoSuchElementException on an empty list.
        // Example: group A with slots a0 and a1 and group B with slot b0 give a0, b0, a1, since B
        // has no index 1.
        list.clear()
        // Interleaves the groups: every group's first slot, then every group's second slot, and so on
        list.addAll(
            items.maxOf { it.slots.size }.let { maxSize ->
                (0 until maxSize).flatMap { index ->
                    items.mapNotNull { group ->
                        group.slots.getOrNull(index)?.let { slot ->
                            BannerItem(
                                app = group.app,
                                imageUrl = slot.imageUrl,
                                number = slot.number,
                            )
                        }
                    }
                }
            }
        )
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomBannerPagerNewHolder {
        return CustomBannerPagerNewHolder(
            b = LayoutItemOurAppsBannerPagerSingleItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false,
            ),
        )
    }

    override fun onBindViewHolder(holder: CustomBannerPagerNewHolder, position: Int) {
        // Positions run far past the list, so the remainder picks the item: with 3 items, position
        // 7 binds item 1. getItemCount returns 0 for an empty list, which keeps this from dividing
        // by zero.
        holder.bind(list[position % list.size], onItemClicked, onLoad)
    }

    /**
     * The count is effectively endless once there are items, so the pager can keep moving forward.
     */
    override fun getItemCount(): Int = if (list.isEmpty()) 0 else Int.MAX_VALUE
}
