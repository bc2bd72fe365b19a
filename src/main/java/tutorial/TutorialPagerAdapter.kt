/*
 * Supplies the two tutorial pages to a ViewPager2. Position 0 builds FirstTutorialFragment, and
 * any other position builds SecondTutorialFragment.
 */
package tutorial

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import base.BaseFragment

class TutorialPagerAdapter(
    private val manager: FragmentManager,
    private val lifecycle: Lifecycle
) : FragmentStateAdapter(manager, lifecycle) {

    override fun getItemCount() = 2

    override fun createFragment(position: Int): BaseFragment<*> =
        if (position == 0) FirstTutorialFragment() else SecondTutorialFragment()
}
