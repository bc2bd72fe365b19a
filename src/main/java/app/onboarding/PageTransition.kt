/*
 * Wraps a view binding with two optional blocks so a page can react to callbacks: onProgress runs
 * the animation block with the progress value, and onComplete runs the onBind block. createBinder
 * returns a factory that, for each view it gets, runs the configuration block on a new Builder and
 * binds that view.
 */
package app.onboarding

import android.view.View
import androidx.viewbinding.ViewBinding

class PageTransition private constructor(
    private val binding: ViewBinding,
    private val bind: ViewBinding.() -> Unit,
    private val animation: ViewBinding.(Float) -> Unit
) : ProgressCallback {
    override fun onProgress(progress: Float) {
        animation(binding, progress)
    }

    override fun onComplete() {
        bind(binding)
    }

    companion object {

        fun createBinder(
            binder: (View) -> ViewBinding,
            builder: Builder.() -> Unit
        ): (View) -> PageTransition {
            return {
                val transitionBuilder = Builder()
                builder.invoke(transitionBuilder)
                transitionBuilder.build(binder.invoke(it))
            }
        }
    }

    class Builder {
        /**
         * Both blocks default to no-ops, so a page may set only one of them, and calling a setter
         * twice keeps the last block.
         */
        private var binder: ViewBinding.() -> Unit = { }
        private var animation: ViewBinding.(Float) -> Unit = { }

        fun build(binding: ViewBinding) = PageTransition(binding, binder, animation)

        fun onBind(block: ViewBinding.() -> Unit) {
            binder = block
        }

        fun onProgress(block: ViewBinding.(Float) -> Unit) {
            animation = block
        }
    }

}
