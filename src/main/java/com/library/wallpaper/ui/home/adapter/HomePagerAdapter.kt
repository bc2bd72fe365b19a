/*
 * Backs a three-page pager by building each page's fragment when the pager asks for that position.
 */
package com.library.wallpaper.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import wallpaper.category.CategoryFragment as CategoriesFragment
import app.favorites.FavoritesFragment
import app.wallpaper.preview.WallpaperPreviewFragment as RandomImagesFragment

class HomePagerAdapter(fr: Fragment) : FragmentStateAdapter(fr) {
    /**
     * Must match the positions handled in createFragment, or the pager requests a position that
     * throws.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> CategoriesFragment()
        1 -> RandomImagesFragment()
        2 -> FavoritesFragment()
        else -> throw IllegalArgumentException()
    }
}
