/*
 * Shows three labelled tabs linked to a pager. The selected position is kept under
 * "last_tab_position" in the previous back-stack entry's savedStateHandle, so it outlives this
 * fragment's view. onViewCreated restores that position before it adds the tab listener. Each
 * later switch to a different tab stores the new position and may show an interstitial.
 * onDestroyView detaches the long-lived adapter, listener and mediator from the old views.
 */
package com.library.wallpaper.ui.home

import com.library.wallpaper.ui.home.adapter.HomePagerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import app.injection.HiltFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.helper.ads.library.core.utils.showInterstitial
import com.library.wallpaper.ui.WallpaperActivity
import app.wallpaper.databinding.WallpaperFragmentHomePagerBinding
import wallpaper.res.WallpaperStrings
import app.ads.isActivityAlive
import androidx.core.view.descendants

class HomePagerFragment : HiltFragment() {
    private lateinit var binding: WallpaperFragmentHomePagerBinding

    private val pagerAdapter: HomePagerAdapter by lazy { HomePagerAdapter(this) }
    private lateinit var tabMediator: TabLayoutMediator

    private val tabSelectionListener: TabSelectionListener by lazy {
        TabSelectionListener(this)
    }

    // Remembers the selected tab and shows an interstitial when it changes
    private class TabSelectionListener(private val fragment: HomePagerFragment) :
        TabLayout.OnTabSelectedListener {

        override fun onTabSelected(tab: TabLayout.Tab?) {
            // Without a previous back-stack entry nothing is stored and no interstitial is shown.
            val savedStateHandle = fragment.findNavController().previousBackStackEntry?.savedStateHandle ?: return
            val lastViewedId = savedStateHandle.get<Int>("last_tab_position")
            if (tab == null) return
            // A missing saved value never equals a position, so the first selection with nothing
            // stored counts as a change; reselecting the saved tab, for example 1 when 1 is
            // stored, does nothing.
            if (tab.position != lastViewedId) {
                savedStateHandle["last_tab_position"] = tab.position

                val activity = fragment.activity
                // The enable key comes from WallpaperActivity.configKeys, so the ad is shown only
                // when the host is that activity and is still alive.
                if (isActivityAlive(activity) && activity is WallpaperActivity) {
                    activity.showInterstitial(
                        activity.configKeys?.interstitialEnableKey, "wallpaper"
                    ) {

                    }
                }
            }
        }

        override fun onTabUnselected(p0: TabLayout.Tab?) {
        }

        override fun onTabReselected(p0: TabLayout.Tab?) {
        }
    }

    fun handleBack(fragment: HomePagerFragment, v: View) {
        // navigateUp returns false when there is nothing to go up to, and then the whole host
        // activity is closed.
        if (fragment.findNavController().navigateUp().not()) {
            fragment.requireActivity().finish()
        }
    }

    fun configureTab(fragment: HomePagerFragment, t: TabLayout.Tab, i: Int) {
        // Positions map to categories, random and favorites in that order; any index past 2 gets
        // an empty label.
        t.setText(
            listOf(
                fragment.getString(WallpaperStrings.categories),
                fragment.getString(WallpaperStrings.random),
                fragment.getString(WallpaperStrings.favorites)
            ).getOrNull(i) ?: ""
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WallpaperFragmentHomePagerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The adapter and listener are lazy fragment properties that outlive the view, so they are
        // released here before the view is destroyed.
        binding.homeTab.removeOnTabSelectedListener(tabSelectionListener)
        tabMediator.detach()
        binding.pager.setAdapter(null)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.pager.adapter = pagerAdapter
        // The pager does not restore its own page; the position is restored from savedStateHandle
        // below instead.
        binding.pager.isSaveEnabled = false

        // Set up back button
        binding.back.setOnClickListener {
            handleBack()
        }

        tabMediator = TabLayoutMediator(binding.homeTab, binding.pager, TabLayoutMediator.TabConfigurationStrategy { t, i ->
            configureTab(t, i)
        })
        tabMediator.attach()

        val lastViewedId = findNavController().previousBackStackEntry?.savedStateHandle?.get<Int>("last_tab_position")
        // The tabs already exist because the mediator was attached above. With three tabs, a
        // stored 2 is restored and a stored 3 is ignored.
        lastViewedId?.takeIf { it < binding.homeTab.getTabCount() }?.let {
            // false jumps to the page without a scroll animation.
            binding.pager.setCurrentItem(it, false)
        }

        // Added after the restore so that moving to the saved page is not treated as a user switch
        // and shows no interstitial.
        binding.homeTab.addOnTabSelectedListener(tabSelectionListener)

        // Forces every TextView inside the tab layout, which holds the tab labels, onto a single
        // line.
        binding.homeTab.descendants
            .mapNotNull { it as? TextView } // Convert View to TextView
            .forEach { tabView ->
                tabView.setSingleLine(true)
            }
    }

    private fun handleBack() = handleBack(this, binding.back)
    private fun configureTab(t: TabLayout.Tab, i: Int) = configureTab(this, t, i)

    companion object
}
