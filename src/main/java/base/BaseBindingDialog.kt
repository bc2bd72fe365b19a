/*
 * Keeps a dialog's view binding only while its view exists: onCreateView inflates it unattached
 * and stores it, onViewCreated then calls setupViews, and getViewBinding returns null before
 * creation and after destruction.
 */
package base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

/** A dialog on a view binding whose views are set up by setupViews once the view exists. */
abstract class BaseBindingDialog<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) : DialogFragment() {
    private var viewBinding: VB? = null

    fun getViewBinding(): VB? = viewBinding

    open fun setupViews(): VB? = viewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflate(inflater, container, false).also { viewBinding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed views are not held while the dialog object lives on.
        viewBinding = null
    }
}
