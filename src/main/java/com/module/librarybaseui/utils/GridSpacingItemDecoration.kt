/*
 * Gives a RecyclerView grid even gaps by splitting one spacing value between each item's left and
 * right offsets by its column, adding row gaps, and mirroring the sides for right-to-left layouts.
 */
package com.module.librarybaseui.utils

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val spacing: Int,
    private val includeEdge: Boolean
) : RecyclerView.ItemDecoration() {
    private fun isLayoutRTL(
        recyclerView: RecyclerView
    ): Boolean {
        return recyclerView.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)

        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // With 3 spans and spacing 30, the columns get left/right 30/10, 20/20 and 10/30, so
            // the outer edges are 30 and each inner gap sums to 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) {           // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing
        } else {
            // Without edges the same split gives 0/20, 10/10 and 20/0, so inner gaps still sum to
            // 30 while the outer sides stay 0, and only rows after the first get a top gap.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
        // Swapping after the split keeps the outer margins on the visual edges when columns run
        // right to left.
        if (isLayoutRTL(parent)) {
            val left = outRect.left
            outRect.left = outRect.right
            outRect.right = left
        }
    }

}
