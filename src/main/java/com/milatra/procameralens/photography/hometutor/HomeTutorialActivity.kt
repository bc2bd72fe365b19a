/*
 * Shows a tutorial in a pager that the user cannot swipe, with back presses swallowed. The
 * tutorial entry and config keys are read lazily from the launching intent. onCreate marks that
 * entry as seen and sets the pager adapter only if none is attached yet.
 */
package com.milatra.procameralens.photography.hometutor

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.core.os.BundleCompat
import androidx.viewpager2.widget.ViewPager2
import app.binding.HomeTutorialBinding
import com.helper.ads.library.core.utils.ConfigKeys
import com.module.librarybaseui.ui.BaseActivity
import tutorial.TutorialPagerAdapter
import tutorial.TutorialInfo
import tutorial.markSeen

class HomeTutorialActivity : BaseActivity<HomeTutorialBinding>({
    HomeTutorialBinding.inflate(it)
}) {
    private val configKeys: ConfigKeys? by lazy { loadConfigKeys(this) }
    private val tutorialEnum: TutorialInfo? by lazy { findTutorialEnum(this) }
    val viewPager by lazy { findViewPager(this) }

    // the lazy properties already own the getX() JVM names
    @JvmName("tutorialEnumForPages")
    fun getTutorialEnum(): TutorialInfo? = tutorialEnum
    @JvmName("configKeysForPages")
    fun getConfigKeys(): ConfigKeys? = configKeys

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        tutorialEnum?.let { it.markSeen(this) }
        // Keeps an adapter that is already attached instead of replacing it.
        if (viewPager.adapter == null) {
            viewPager.adapter = TutorialPagerAdapter(
                supportFragmentManager,
                lifecycle,
            )
        }
        onBackPressedDispatcher.addCallback { onBackPressedCallback(this) }
    }

    companion object {
        private fun loadConfigKeys(activity: HomeTutorialActivity): ConfigKeys? {
            val key = ConfigKeys.CREATOR.EXTRA_KEY
            return activity.intent.extras?.let {
                BundleCompat.getParcelable(it, key, ConfigKeys::class.java)
            }
        }

        private fun findTutorialEnum(activity: HomeTutorialActivity): TutorialInfo? {
            // A missing extra defaults to 0, giving the first entry; an ordinal outside entries
            // gives null, so markSeen is skipped and the getter returns null.
            val ordinal = activity.intent.getIntExtra("KEY_HOME_TUTORIAL_ENUM_ORDINAL", 0)
            return TutorialInfo.entries.firstOrNull { it.ordinal == ordinal }
        }

        private fun findViewPager(activity: HomeTutorialActivity): ViewPager2 {
            // First read in onCreate after super.onCreate, so the binding must be set by then;
            // with input disabled, only code can change pages.
            return activity.binding.pager.apply { isUserInputEnabled = false }
        }

        // Back presses are consumed and do nothing on this screen.
        private fun onBackPressedCallback(callback: OnBackPressedCallback) {
        }
    }
}
