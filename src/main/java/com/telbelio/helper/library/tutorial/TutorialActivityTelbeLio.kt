/*
 * Abstract base for a tutorial screen built on BaseTutorialActivity. It inflates the tutorial
 * layout, maps each native ad type to a factory from AdFactories, and sets up a ViewPager2 with
 * swiping disabled, so pages change only from code. Subclasses supply a TutorialConfig through
 * onTutorialCompleted, which showBanner computes lazily and caches.
 */
package com.telbelio.helper.library.tutorial

import adconfig.SizeInfo
import ads.AdType
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.rating.R
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.helper.ads.library.core.ui.BaseTutorialActivity
import nativeads.AdFactories
import tutorial.TutorialConfig

abstract class TutorialActivityTelbeLio : BaseTutorialActivity() {
    /**
     * lazy calls onTutorialCompleted at most once, on the first showBanner call, and returns that
     * same config afterwards.
     */
    private val bannerAd = lazy { onTutorialCompleted() }

    override fun createContentView(layoutInflater: LayoutInflater): View {
        val contentView = layoutInflater.inflate(
            R.layout.telbelio_activity_tutorial,
            null, false
        )
        return contentView
    }

    /**
     * The when has no else branch, so these three cases cover every AdType. Each factory returns a
     * function that is invoked at once to produce the SizeInfo.
     */
    final override fun createNativeListener(type: AdType): SizeInfo? {
        return when (type) {
            AdType.NATIVE_LARGE -> {
                AdFactories.nativeLarge().invoke()
            }

            AdType.NATIVE_BANNER_LARGE -> {
                AdFactories.nativeBannerLarge().invoke()
            }

            AdType.NATIVE_BANNER -> {
                AdFactories.nativeBanner().invoke()
            }
        }
    }

    final override fun getNativePageCount(): Int {
        showBanner()
        throw NullPointerException()
    }

    abstract fun onTutorialCompleted(): TutorialConfig

    /**
     * super is not called. On a later page, back steps one page left; on the first page it only
     * logs an event and the activity stays open.
     */
    override fun onBackPressed() {
        val viewPager = findViewById<ViewPager2>(R.id.view_pager)
        val currentItem = viewPager.currentItem
        if (currentItem > 0) {
            viewPager.currentItem = currentItem - 1
        } else {
            Firebase.analytics
                .logEvent("TUTORIAL_BACK_PRESSED", null)
        }
    }

    inner class TutorialPagerAdapter(
        fragmentManager: FragmentManager,
        lifecycle: Lifecycle,
    ) : FragmentStateAdapter(fragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            showBanner()
            throw NullPointerException()
        }

        override fun createFragment(position: Int): Fragment {
            showBanner()
            throw NullPointerException()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val vp = findViewById<ViewPager2>(R.id.view_pager)
        vp.adapter = TutorialPagerAdapter(supportFragmentManager, lifecycle)
        vp.isUserInputEnabled = false
    }

    fun showBanner(): TutorialConfig = bannerAd.value
}
