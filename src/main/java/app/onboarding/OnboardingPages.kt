/*
 * Collects onboarding pages through a builder DSL, removes the pages that remote config disables,
 * and wraps the rest in a PageAdapter. create runs the block on a fresh Builder, whose add calls
 * append pages in call order, and then builds. isLastPage and lastIndex count only the pages left
 * after filtering.
 */
package app.onboarding

import android.view.View
import app.ads.RemoteConfigManager
import com.helper.ads.library.core.onboarding.PageAdapter
import androidx.viewbinding.ViewBinding
import app.onboarding.ResultHolder as OnboardingPage

class OnboardingPages(
    private val pages: List<OnboardingPage>,
    val adapter: PageAdapter
) {

    companion object {
        fun create(build: Builder.() -> Unit): OnboardingPages {
            val builder = Builder()
            build.invoke(builder)
            return builder.build()
        }
    }

    /**
     * True only at the last index of the filtered list, for example position 2 when three pages
     * remain.
     */
    fun isLastPage(position: Int) = position == pages.size - 1

    val lastIndex: Int
        get() = pages.size - 1

    class Builder {
        private val pages = mutableListOf<OnboardingPage>()

        fun addPage(layout: Int, modifier: (View) -> ProgressCallback) {
            pages.add(OnboardingPage(layout, modifier))
        }

        fun addPageWithBinder(
            layout: Int,
            binder: (View) -> ViewBinding,
            modifier: PageTransition.Builder.() -> Unit
        ) {
            addPage(layout, PageTransition.createBinder(binder, modifier))
        }

        fun build(): OnboardingPages {

            // Remote config lists 1-based page numbers to hide
            val disablePages =
                RemoteConfigManager.getString("on_boarding_disable_pages_index").split(",")
                    .mapNotNull { it.toIntOrNull()?.minus(1) }.toSet()

            // Indices here are 0-based, so a config value of "2,3" drops the second and third
            // pages added, while "0" maps to -1 and matches nothing.
            var pages = this.pages.toList().filterIndexed { index, _ ->
                index !in disablePages
            }

            // When every page is disabled, the last page is still shown
            if (pages.isEmpty()) pages = this.pages.lastOrNull()?.let { listOf(it) } ?: emptyList()

            return OnboardingPages(pages, PageAdapter(pages))
        }
    }
}
