/*
 * Builds an item decoration that sets a right offset of spacing on every item, truncated toward
 * zero (8.7f gives 8 px); nothing is set while the list has no adapter.
 */
package app.ads

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

fun spacingDecoration(spacing: Float) = object : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val adapter = parent.adapter ?: return
        parent.getChildLayoutPosition(view)
        adapter.itemCount
        outRect.right = spacing.toInt()
    }
}
