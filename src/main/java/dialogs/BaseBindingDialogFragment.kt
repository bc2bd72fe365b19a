/*
 * Keeps a dialog's view binding only between onCreateView and onDestroyView. The constructor's
 * inflate function builds it and current stores it. Subclasses read it through currentBinding or
 * through their own getBinding.
 */
package dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** A dialog on a view binding, inflated with the view and dropped with it. */
abstract class BaseBindingDialogFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : DialogFragment() {
    private var current: VB? = null

    fun currentBinding(): VB? = current

    abstract fun getBinding(): VB?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflate(inflater, container, false).also { current = it }.root

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after the view is destroyed so its views are not held past their lifetime;
        // currentBinding returns null from here on.
        current = null
    }
}
