/*
 * Relays each ViewPager2 page selection to a PageSelectedAction, passing the newly selected
 * position after the base callback has run.
 */
package com.velberel.module.backgroundremover.utils;

import ab.PageSelectedAction;

import androidx.viewpager2.widget.ViewPager2;

public final class OnPageSelectedCallback extends ViewPager2.OnPageChangeCallback{
    final PageSelectedAction action;

    public OnPageSelectedCallback(PageSelectedAction action) {
        this.action = action;
    }
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        action.invoke(position);
    }
}
